/*
 * A dialog's dismiss in the chat, group and community screens (CommunityUi): the remembered state
 * that opened the dialog (a pending message id or a picked file) goes back to null. Every kind
 * does the same.
 */
package unnamed;

import kotlin.Unit;

public final class DismissStateLambda implements v61 {
    public final WritableState state;
    public final byte kind;

    public DismissStateLambda(WritableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        this.state.setValue(null);
        return Unit.INSTANCE;
    }
}
