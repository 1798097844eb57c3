// Stand-in for AndroidX ViewModelProvider.Factory (renamed): create by class (b), by class with extras (d) and by KClass with extras (e), with the library's defaults.
package unnamed;

public interface kw3 {
    default iw3 b(Class modelClass) {
        throw new UnsupportedOperationException("Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method.");
    }

    default iw3 d(Class modelClass, h42 extras) {
        return b(modelClass);
    }

    default iw3 e(v30 modelClass, h42 extras) {
        return d(modelClass.a(), extras);
    }
}
