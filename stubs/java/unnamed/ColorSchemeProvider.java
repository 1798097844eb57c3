// Stand-in for AndroidX lifecycle's NewInstanceFactory internals under a renamed name: create makes a view model through its no-argument constructor.
package unnamed;

public final class ColorSchemeProvider {
    public static iw3 create(Class modelClass) {
        try {
            return (iw3) modelClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }
}
