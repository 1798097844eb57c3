/*
 * Input-session host for a View. The constructor creates three ToolbarAction callbacks with kinds
 * 0 to 2, wrapping kind 0 in an ActionHelper. startSession runs a ToolbarTask for the incoming
 * request inside a GuardedTask tied to the MutationGuard. actionMode, actionCallback and
 * hideRunnable start null.
 */
package unnamed;

import android.view.ActionMode;
import android.view.View;

public final class SelectionActionMode implements InputSessionHost {
    public final View view;
    public final Transformer transformer;
    public final Supplier supplier;
    public ActionMode actionMode;
    public final MutationGuard tracker;
    public final ActionHelper helper;
    public ActionModeCallback actionCallback;
    public final ToolbarAction startAction;
    public final ToolbarAction stopAction;
    public Runnable hideRunnable;

    public SelectionActionMode(
            final View view,
            final Transformer transformer,
            final Supplier supplier
    ) {
        this.view = view;
        this.transformer = transformer;
        this.supplier = supplier;
        this.tracker = new MutationGuard();
        this.helper = new ActionHelper(new ToolbarAction(this, (byte) 0));
        this.startAction = new ToolbarAction(this, (byte) 1);
        this.stopAction = new ToolbarAction(this, (byte) 2);
    }

    @Override
    public Object startSession(
            final InputRequest collector,
            final TaskContinuation continuation
    ) {
        final var action = new ToolbarTask(this, collector, null, (byte) 0);
        final var tracker = this.tracker;
        tracker.getClass();
        // The guarded task runs through EmptyPlaceholder.runInScope with the caller's
        // continuation, which lets startSession suspend.
        final var result = EmptyPlaceholder.runInScope(
                new GuardedTask(tracker, action, null, (byte) 2), continuation
        );
        // A suspended run returns the COROUTINE_SUSPENDED marker unchanged so the caller suspends
        // too; any completed result is reported as Unit.INSTANCE.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
