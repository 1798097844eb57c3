/*
 * The message list's effect (kind 2, MessageComposables.ChatMessageBody), run whenever the row
 * count changes: while the list follows the bottom, it goes to the last row.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ListEffectLambda implements k71 {
    public final List rows;
    public final kr1 listState;
    public final k52 followBottom;
    public final Continuation completion;
    public final byte kind;

    public ListEffectLambda(List rows, kr1 listState, k52 followBottom, Continuation completion, byte kind) {
        this.rows = rows;
        this.listState = listState;
        this.followBottom = followBottom;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public final Object f(Object scope, Object continuation) {
        if (!this.rows.isEmpty() && ((Boolean) this.followBottom.getValue()).booleanValue()) {
            this.listState.index = this.rows.size() - 1;
        }
        return Unit.INSTANCE;
    }
}
