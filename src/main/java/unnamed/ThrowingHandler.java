/*
 * A shared stateless consumer whose accept always throws the error SharedHelpers.error builds from
 * its first argument and ignores the second; class initialization runs a ClassRegistry binding
 * chain for TypeEntry.
 */
package unnamed;

public final class ThrowingHandler implements PairConsumer {
    public static final ThrowingHandler INSTANCE = new ThrowingHandler();

    static {
        Class<TypeEntry> cls = TypeEntry.class;
        ClassRegistry.finish(ClassRegistry.bind(cls, ClassRegistry.at(ClassRegistry.bind(cls, ClassRegistry.at(ClassRegistry.bind(cls, new MarkerAnnotation(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object first, Object second) {
        throw SharedHelpers.error(first);
    }
}
