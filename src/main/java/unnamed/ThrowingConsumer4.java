/*
 * A stateless BiConsumer singleton whose accept always throws the result of Errors.wrap on its
 * first argument and ignores the second.
 */
package unnamed;

public final class ThrowingConsumer4 implements BiConsumer {
    public static final ThrowingConsumer4 INSTANCE = new ThrowingConsumer4();

    static {
        // Runs once, when the class loads, and registers a nested RegisteredType marker type with
        // ClassRegistry.
        ClassRegistry.register(ClassRegistry.getType(RegisteredType.class,
                ClassRegistry.createMarkerWithDepth(ClassRegistry.getType(RegisteredType.class,
                        ClassRegistry.createMarkerWithDepth(ClassRegistry.getType(RegisteredType.class, new Int(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object t, Object u) {
        throw Errors.wrap(t);
    }
}
