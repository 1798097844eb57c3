// Stand-in for a generated Dagger factory of Firebase's transport runtime (renamed): the default scheduler (executor, backend registry, work scheduler, event store, guard).
package unnamed;

public final class ProviderBundle {
    public final ValueProvider executor;
    public final ValueProvider backendRegistry;
    public final CanvasState workScheduler;
    public final ValueProvider eventStore;
    public final ValueProvider guard;

    public ProviderBundle(ValueProvider executor, ValueProvider backendRegistry, CanvasState workScheduler, ValueProvider eventStore, ValueProvider guard) {
        this.executor = executor;
        this.backendRegistry = backendRegistry;
        this.workScheduler = workScheduler;
        this.eventStore = eventStore;
        this.guard = guard;
    }
}
