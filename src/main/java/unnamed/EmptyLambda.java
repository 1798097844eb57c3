/*
 * Parameterless lambdas chosen by kind. Kinds 25 to 27 are the initial values of the shell's three
 * saved flags (ConversationScreens.ConversationContent): a new state holding false. Kinds 6 and 7 are
 * a message bubble's plain click (MessageComposables.MessageBubble), which does nothing.
 */
package unnamed;

public final class EmptyLambda implements v61 {
    public final byte kind;

    public EmptyLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object a() {
        return getValue();
    }

    @Override
    public final Object getValue() {
        switch (this.kind) {
            case 6:
            case 7:
                return kotlin.Unit.INSTANCE;
            case 25:
            case 26:
            case 27:
                return StateFactory.mutableStateOf(Boolean.FALSE);
            default:
                throw new IllegalArgumentException("EmptyLambda kind " + this.kind);
        }
    }
}
