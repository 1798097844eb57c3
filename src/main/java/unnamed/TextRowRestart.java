/*
 * Recomposes one of two UiHelpers widgets that take a text and a modifier, choosing by the stored
 * kind and passing the arguments it holds.
 */
package unnamed;

import kotlin.Unit;

/**
 * Restart lambda of a one-text UiHelpers widget, by kind: 4 RealtimeBlockingCard, 5 GreetingHeader. Composes it again with the same arguments.
 */
public final class TextRowRestart implements Function2Block {
    public final String text;
    public final Modifier modifier;
    public final int flags;
    public final byte kind;

    public TextRowRestart(String text, Modifier modifier, int flags, byte kind) {
        this.text = text;
        this.modifier = modifier;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Only kind 4 reaches RealtimeBlockingCard; every other kind, 5 included, falls to the
        // default branch and composes GreetingHeader.
        switch (this.kind) {
            case 4:
                // The composer is cast to ViewModel, the type these UiHelpers calls take, and
                // flags | 1 sets the low bit, so flags 4 becomes 5.
                UiHelpers.RealtimeBlockingCard(this.text, this.modifier, (ViewModel) composer, this.flags | 1);
                break;
            default:
                UiHelpers.GreetingHeader(this.text, this.modifier, (ViewModel) composer, this.flags | 1);
                break;
        }
        return Unit.INSTANCE;
    }
}
