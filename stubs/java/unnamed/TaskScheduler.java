// Stand-in for an unidentified library internal: the scheduler SessionState keeps (TaskSchedulers.DEFAULT).
package unnamed;

public interface TaskScheduler {
}
