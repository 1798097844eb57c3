/*
 * Holds the arguments of one ElvaDexHeader call so that call can be made again; invoke passes them
 * back as stored, with the composer it receives, except that it sets bit 0 of the stored changed
 * flags.
 */
package unnamed;

import kotlin.Unit;

/**
 * Restart lambda of ComposeUtilsKt.ElvaDexHeader: composes it again with the arguments it ran
 * with.
 */
public final class HeaderRestart implements kotlin.jvm.functions.Function2 {
    public final ComposeModifier modifier;
    public final UnitCallback onBack;
    public final String title;
    public final ActionHandler2 content;
    public final int changed;
    public final int defaults;

    public HeaderRestart(ComposeModifier modifier, UnitCallback onBack, String title, ActionHandler2 content, int changed, int defaults) {
        this.modifier = modifier;
        this.onBack = onBack;
        this.title = title;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The second argument that invoke receives is not read; only the stored flags are used,
        // and defaults goes through unchanged.
        ComposeUtilsKt.ElvaDexHeader(this.modifier, this.onBack, this.title, this.content, (ComposerState) composer, this.changed | 1, this.defaults);
        return Unit.INSTANCE;
    }
}
