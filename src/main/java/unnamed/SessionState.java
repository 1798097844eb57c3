/*
 * Pairs a replaceable session entry with a scheduler that the constructor always sets to
 * TaskSchedulers.DEFAULT.
 */
package unnamed;

public final class SessionState {
    public SessionEntry entry;

    public final TaskScheduler scheduler;

    public SessionState(SessionEntry entry) {
        super();
        final TaskScheduler scheduler;
        final TaskScheduler defaultScheduler = TaskSchedulers.DEFAULT;
        scheduler = defaultScheduler;
        this.entry = entry;
        this.scheduler = scheduler;
    }
}
