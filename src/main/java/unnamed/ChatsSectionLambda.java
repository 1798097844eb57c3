package unnamed;

import kotlin.Unit;

/**
 * Semantics blocks of the chat screens, chosen by kind. Kind 28 marks the chats header's title as
 * a heading.
 */
public final class ChatsSectionLambda implements AnimationSink {
    public final byte kind;

    public ChatsSectionLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 28:
                SemanticsSetters.heading((SemanticsProps) value);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("no block for kind " + this.kind);
        }
    }
}
