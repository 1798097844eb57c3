/*
 * a shared ValueSink whose accept ignores its second argument and throws what Strings.failure
 * builds from the first. Loading the class registers a twice-nested AnnotatedType wrapper with
 * ClassRegistry
 */
package unnamed;

public final class ExceptionRethrower implements ValueSink {
    public static final ExceptionRethrower INSTANCE = new ExceptionRethrower();

    @Override
    public final void accept(Object obj, Object obj2) {
        throw Strings.failure(obj);
    }

    static {
        MarkerAnnotation marker = new MarkerAnnotation(1);
        ClassRegistry.register(ClassRegistry.wrap(AnnotatedType.class, ClassRegistry.nest(ClassRegistry.wrap(AnnotatedType.class, ClassRegistry.nest(ClassRegistry.wrap(AnnotatedType.class, marker), 2)), 3)));
    }
}
