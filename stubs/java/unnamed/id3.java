// Stand-in for AndroidX lifecycle's ViewModelProvider.Factory (obfuscated): create by class, by class with extras, by KClass with extras.
package unnamed;

public interface id3 {
    iw3 b(Class modelClass);

    iw3 d(Class modelClass, h42 extras);

    iw3 e(v30 modelClass, h42 extras);
}
