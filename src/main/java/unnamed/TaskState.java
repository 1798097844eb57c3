package unnamed;

/**
 * Whether one of the view model's tasks (the account deletion) is running, as a state that
 * composition reads: while it runs the delete chip says "deleting" and is disabled.
 */
public final class TaskState {
    public final StateFlowHolder running = new StateFlowHolder(Boolean.FALSE);

    public final boolean isBusy() {
        return (Boolean) this.running.getValue();
    }
}
