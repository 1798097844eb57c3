/*
 * Replays one of two single-line text composables with the text, modifier and changed mask it
 * first ran with, into the composer invoke receives; the stored kind picks which.
 */
package unnamed;

import kotlin.Unit;

/**
 * Restart lambda of the one-line texts: kind 0 ComposeUtilsKt.PlainText, kind 1 SmallLabel.
 */
public final class TextRestartLambda implements kotlin.jvm.functions.Function2 {
    public final String text;
    public final ComposeModifier modifier;
    public final int changed;
    public final byte kind;

    public TextRestartLambda(String text, ComposeModifier modifier, int changed, byte kind) {
        this.text = text;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    /**
     * The second argument is not read; the stored mask with its low bit set is passed instead, so
     * 0 becomes 1.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        // Any kind other than 0 goes to SmallLabel, not only 1.
        if (this.kind == 0) {
            ComposeUtilsKt.PlainText(this.text, this.modifier, (ComposerState) composer, this.changed | 1);
        } else {
            ComposeUtilsKt.SmallLabel(this.text, this.modifier, (ComposerState) composer, this.changed | 1);
        }
        return Unit.INSTANCE;
    }
}
