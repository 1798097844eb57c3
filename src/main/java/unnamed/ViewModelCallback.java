/*
 * On start and on stop, posts a new LogEvent under Helpers.KIND_5; onStop then throws
 * NullPointerException if eventLog was never set.
 */
package unnamed;

public final class ViewModelCallback extends BaseCallback implements LifecycleListener {

  public LogEvent eventLog;

  @Override
  public final void onStart() {
    EventLog.post(this, Helpers.KIND_5, new LogEvent((byte) 26));
  }

  @Override
  public final void onStop(StopReason reason) {
    EventLog.post(this, Helpers.KIND_5, new LogEvent((byte) 25));
    this.eventLog.getClass();
  }
}
