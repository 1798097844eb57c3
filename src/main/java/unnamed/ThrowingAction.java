/*
 * a shared ValueSink whose accept throws what Strings.failure builds from its first argument.
 * Loading the class registers a once-nested AnnotatedType wrapper with ClassRegistry
 */
package unnamed;

public final class ThrowingAction implements ValueSink {
    public static final ThrowingAction INSTANCE = new ThrowingAction();

    @Override
    public final void accept(Object obj, Object obj2) {
        throw Strings.failure(obj);
    }

    static {
        MarkerAnnotation marker = new MarkerAnnotation(1);
        ClassRegistry.register(ClassRegistry.wrap(AnnotatedType.class, ClassRegistry.nest(ClassRegistry.wrap(AnnotatedType.class, marker), 2)));
    }
}
