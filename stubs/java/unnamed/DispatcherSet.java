// Stand-in for kotlinx.coroutines' DefaultScheduler under a renamed name: the shared scheduler that Dispatchers.Default and Dispatchers.IO run on.
package unnamed;

public final class DispatcherSet {
    public static final DispatcherSet DEFAULT = new DispatcherSet();

    public final TaskScheduling scheduler = new TaskScheduling();

    private DispatcherSet() {
    }
}
