// Stand-in for a generated Dagger factory of Firebase's transport runtime (renamed): the uploader (context, backend registry, event store, work scheduler, executor, guard, client health metrics).
package unnamed;

public final class ContextProviderBundle {
    public final ContextInstance context;
    public final ValueProvider backendRegistry;
    public final ValueProvider eventStore;
    public final CanvasState workScheduler;
    public final ValueProvider executor;
    public final ValueProvider guard;
    public final ValueProvider metrics;

    public ContextProviderBundle(ContextInstance context, ValueProvider backendRegistry, ValueProvider eventStore, CanvasState workScheduler, ValueProvider executor, ValueProvider guard, ValueProvider metrics) {
        this.context = context;
        this.backendRegistry = backendRegistry;
        this.eventStore = eventStore;
        this.workScheduler = workScheduler;
        this.executor = executor;
        this.guard = guard;
        this.metrics = metrics;
    }
}
