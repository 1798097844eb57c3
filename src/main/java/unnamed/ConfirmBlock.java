/*
 * Restarts CommunityComposables.confirmActionDialog with the same arguments.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ConfirmBlock implements Function2 {
    public final CommunityState state;
    public final String title;
    public final String description;
    public final String confirmButtonText;
    public final boolean confirmEnabled;
    /**
     * onConfirm and onDismiss are held as v61 and passed through without being called here.
     */
    public final v61 onConfirm;
    public final v61 onDismiss;
    public final boolean showActionButton;
    public final SectionContent actionComposable;
    /**
     * The changed mask of the original dialog call; every restart passes it with its low bit set.
     */
    public final int changed;

    /**
     * The parameters come in the order confirmActionDialog takes them, so invoke can forward them
     * one for one.
     */
    public ConfirmBlock(CommunityState state, String title, String description, String confirmButtonText, boolean confirmEnabled, v61 onConfirm, v61 onDismiss, boolean showActionButton, SectionContent actionComposable, int changed) {
        this.state = state;
        this.title = title;
        this.description = description;
        this.confirmButtonText = confirmButtonText;
        this.confirmEnabled = confirmEnabled;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.showActionButton = showActionButton;
        this.actionComposable = actionComposable;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // All nine captured values go back in the same order, with the composer cast to ca0; the
        // second argument to invoke is never read.
        CommunityComposables.confirmActionDialog(this.state, this.title, this.description, this.confirmButtonText, this.confirmEnabled, this.onConfirm, this.onDismiss, this.showActionButton, this.actionComposable, (ca0) composer, this.changed | 1);
        return Unit.INSTANCE;
    }
}
