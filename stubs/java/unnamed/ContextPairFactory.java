// Stand-in for a generated Dagger factory of Firebase's transport runtime (renamed): the metadata backend registry; the runtime is not served here, so it makes nothing.
package unnamed;

public final class ContextPairFactory implements ValueProvider {
    public final ContextInstance context;
    public final ContextWrapperFactory creationContext;
    public final byte kind;
    public final boolean flag;

    public ContextPairFactory(ContextInstance context, ContextWrapperFactory creationContext, byte kind, boolean flag) {
        this.context = context;
        this.creationContext = creationContext;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public Object getValue() {
        throw new UnsupportedOperationException("Firebase transport runtime is not part of this build");
    }
}
