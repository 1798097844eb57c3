// Stand-in for a generated Dagger factory of Firebase's transport runtime (renamed): the event store; the runtime is not served here, so it makes nothing.
package unnamed;

public final class BindingProviderFactory implements ValueProvider {
    public final ContextBinding schema;
    public final ValueProvider packageName;
    public final byte kind;

    public BindingProviderFactory(ContextBinding schema, ValueProvider packageName, byte kind) {
        this.schema = schema;
        this.packageName = packageName;
        this.kind = kind;
    }

    @Override
    public Object getValue() {
        throw new UnsupportedOperationException("Firebase transport runtime is not part of this build");
    }
}
