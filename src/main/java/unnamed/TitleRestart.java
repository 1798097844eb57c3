/*
 * Replays a TextTitle call from its stored arguments when that call is recomposed, composing into
 * the composer invoke receives.
 */
package unnamed;

import kotlin.Unit;

/**
 * Restart lambda of ComposeUtilsKt.TextTitle: composes it again with the arguments it ran with.
 */
public final class TitleRestart implements kotlin.jvm.functions.Function2 {
    public final String text;
    public final ComposeModifier modifier;
    public final int fontWeight;
    public final int changed;
    public final int defaults;

    public TitleRestart(String text, ComposeModifier modifier, int fontWeight, int changed, int defaults) {
        this.text = text;
        this.modifier = modifier;
        this.fontWeight = fontWeight;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Only the changed mask gets its low bit set, so 2 becomes 3. defaults passes through
        // untouched, so parameters that took their defaults on the first call still take them.
        ComposeUtilsKt.TextTitle(this.text, this.modifier, this.fontWeight, (ComposerState) composer, this.changed | 1, this.defaults);
        return Unit.INSTANCE;
    }
}
