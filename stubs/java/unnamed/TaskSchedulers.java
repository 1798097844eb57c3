// Stand-in for an unidentified library internal: the default scheduler SessionState's constructor sets.
package unnamed;

public final class TaskSchedulers {
    public static final TaskScheduler DEFAULT = new TaskScheduler() {
    };

    private TaskSchedulers() {
    }
}
