/*
 * Keeps one SmallCaption call's text, modifier and flags so that invoke can replay it with a new
 * composer.
 */
package unnamed;

import kotlin.Unit;

/**
 * Restart lambda of UiHelpers.SmallCaption: composes it again with the same arguments.
 */
public final class SmallCaptionRestart implements Function2Block {
    public final String text;
    public final Modifier modifier;
    public final int flags;
    public final int defaults;

    public SmallCaptionRestart(String text, Modifier modifier, int flags, int defaults) {
        this.text = text;
        this.modifier = modifier;
        this.flags = flags;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Only flags gains its lowest bit, as in the other restart lambdas; defaults is passed
        // through as stored.
        UiHelpers.SmallCaption(this.text, this.modifier, (ViewModel) composer, this.flags | 1, this.defaults);
        return Unit.INSTANCE;
    }
}
