/*
 * Keeps the arguments of one CommunityUi.DeleteDialog call (title, text, both callbacks and the
 * mono flag) so the dialog can be composed again with exactly those values.
 */
package unnamed;

import kotlin.Unit;

/**
 * Restart lambda of CommunityUi.DeleteDialog: composes it again with the arguments it ran with.
 */
public final class DeleteDialogRestart implements kotlin.jvm.functions.Function2 {
    public final String title;
    public final String text;
    public final ValueProvider onConfirm;
    public final ValueProvider onDismiss;
    public final boolean mono;
    public final int changed;

    public DeleteDialogRestart(String title, String text, ValueProvider onConfirm, ValueProvider onDismiss, boolean mono, int changed) {
        this.title = title;
        this.text = text;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.mono = mono;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Bit 0 is set on the saved flags before ChangedFlags.update, and the changed argument
        // passed to invoke is ignored.
        CommunityUi.DeleteDialog(this.title, this.text, this.onConfirm, this.onDismiss, this.mono, (UiComposer) composer, ChangedFlags.update(this.changed | 1));
        return Unit.INSTANCE;
    }
}
