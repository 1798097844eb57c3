// Stand-in for a generated Dagger factory of Firebase's transport runtime (renamed): the work initializer (executor, event store, work scheduler, guard).
package unnamed;

public final class CompactProviderBundle {
    public final ValueProvider executor;
    public final ValueProvider eventStore;
    public final CanvasState workScheduler;
    public final ValueProvider guard;

    public CompactProviderBundle(ValueProvider executor, ValueProvider eventStore, CanvasState workScheduler, ValueProvider guard) {
        this.executor = executor;
        this.eventStore = eventStore;
        this.workScheduler = workScheduler;
        this.guard = guard;
    }
}
