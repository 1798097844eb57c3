// Stand-in for a generated Dagger factory of Firebase's transport runtime (renamed): the work scheduler (context, event store, scheduling config).
package unnamed;

public final class CanvasState {
    public final byte kind;
    public final ContextInstance context;
    public final ValueProvider eventStore;
    public final DefaultsFactory config;
    public final boolean flag;

    public CanvasState(byte kind, ContextInstance context, ValueProvider eventStore, DefaultsFactory config, boolean flag) {
        this.kind = kind;
        this.context = context;
        this.eventStore = eventStore;
        this.config = config;
        this.flag = flag;
    }
}
