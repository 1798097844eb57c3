/*
 * Shared BiConsumer whose accept always throws its first argument wrapped by Errors.wrap, ignoring
 * the second; loading the class also registers a descriptor with ClassRegistry.
 */
package unnamed;

public final class ThrowingConsumer2 implements BiConsumer {
  public static final ThrowingConsumer2 INSTANCE = new ThrowingConsumer2();

  static {
    // Registers a nested, tagged descriptor built from AnnotatedType.
    Class<AnnotatedType> annotatedElementClass = AnnotatedType.class;
    Class<AnnotatedType> annotatedConstructorClass = AnnotatedType.class;
    ClassRegistry.register(ClassRegistry.wrap(AnnotatedType.class,
        ClassRegistry.tag(ClassRegistry.wrap(annotatedConstructorClass,
            ClassRegistry.tag(ClassRegistry.wrap(annotatedElementClass, new MarkerAnnotation(1)), 2)), 3)));
  }

  @Override
  public void accept(Object throwable, Object error) {
    throw Errors.wrap(throwable);
  }
}
