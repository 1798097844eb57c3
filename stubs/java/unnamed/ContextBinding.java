// Stand-in for a generated Dagger factory of Firebase's transport runtime (renamed): the event store's schema manager over the application context.
package unnamed;

public final class ContextBinding {
    public final ContextInstance context;
    public final byte kind;

    public ContextBinding(ContextInstance context, byte kind) {
        this.context = context;
        this.kind = kind;
    }
}
