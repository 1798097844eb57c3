// Stand-in for a generated Dagger factory of Firebase's transport runtime (renamed): the package name; the runtime is not served here, so it makes nothing.
package unnamed;

public final class ContextServiceFactory implements ValueProvider {
    public final ContextInstance context;
    public final byte kind;

    public ContextServiceFactory(ContextInstance context, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object getValue() {
        throw new UnsupportedOperationException("Firebase transport runtime is not part of this build");
    }
}
