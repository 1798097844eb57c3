/*
 * The create dialogs' content (CommunityComposables.confirmActionDialog): the dialog's own fields.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DialogContentLambda implements Function2 {
    public final SectionContent actionComposable;
    public final CommunityState state;
    public final boolean showActionButton;

    /**
     * actionComposable may be null, since invoke checks for it.
     */
    public DialogContentLambda(SectionContent actionComposable, CommunityState state, boolean showActionButton) {
        this.actionComposable = actionComposable;
        this.state = state;
        this.showActionButton = showActionButton;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // With no actionComposable the block composes nothing, so the dialog shows only its title,
        // text and buttons.
        if (this.actionComposable != null) {
            // The fields are composed with changed flags 0, whatever flags this block itself
            // received.
            this.actionComposable.invoke(composer, 0);
        }
        return Unit.INSTANCE;
    }
}
