// Stand-in for a generated Dagger factory of Firebase's transport runtime (renamed): the creation-context factory over the application context.
package unnamed;

public final class ContextWrapperFactory {
    public final ContextInstance context;
    public final byte kind;

    public ContextWrapperFactory(ContextInstance context, byte kind) {
        this.context = context;
        this.kind = kind;
    }
}
