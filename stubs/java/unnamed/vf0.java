// Stand-in for AndroidX CreationExtras.Empty's holder (renamed): b is the empty extras, the one EmptyExtras instance.
package unnamed;

public final class vf0 {
    public static final wf0 b = EmptyExtras.INSTANCE;
}
