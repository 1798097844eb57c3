// Stand-in for AndroidX lifecycle's NewInstanceFactory internals under a renamed name (create makes a view model through its no-argument constructor), and for a composable singleton ScreenContentLambda reads from this name.
package unnamed;

public final class ColorSchemeProvider {
    public static iw3 create(Class modelClass) {
        try {
            return (iw3) modelClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }

    /**
     * A composable singleton of the screens (ScreenContentLambda kind 3 composes it) under this
     * name; its body is not in the tree, so composing it fails rather than show nothing.
     */
    public static final SectionContent INSTANCE = new SectionContent(0, false, (kotlin.jvm.functions.Function2) (composer, changed) -> {
        throw new IllegalStateException("the content ScreenContentLambda kind 3 composes is not in the tree");
    });
}
