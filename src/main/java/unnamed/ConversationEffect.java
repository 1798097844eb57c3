/*
 * Kind 0: the add-member sheet's effect, run once when the sheet opens: loads the account's friends
 * into state.friends, the sheet's candidates.
 */
package unnamed;

import kotlin.Unit;

public final class ConversationEffect implements k71 {
    public final CommunityState state;
    public final k52 showDialog;
    public final Object completion;
    public final byte kind;

    public ConversationEffect(CommunityState state, k52 showDialog, Object completion, byte kind) {
        this.state = state;
        this.showDialog = showDialog;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public final Object f(Object scope, Object continuation) {
        this.state.loadFriends();
        return Unit.INSTANCE;
    }
}
