/*
 * Keeps the five values one SecondaryText call received and passes them on whenever invoke runs.
 * Only flags is changed on the way; defaults goes through untouched.
 */
package unnamed;

import kotlin.Unit;

/**
 * Restart lambda of UiHelpers.SecondaryText: composes it again with the same arguments.
 */
public final class SecondaryTextRestart implements Function2Block {
    public final String text;
    public final Modifier modifier;
    public final TextStyle style;
    public final int flags;
    public final int defaults;

    public SecondaryTextRestart(String text, Modifier modifier, TextStyle style, int flags, int defaults) {
        this.text = text;
        this.modifier = modifier;
        this.style = style;
        this.flags = flags;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The changed argument is never read. The stored flags get bit 0 set, so 4 becomes 5 and 5
        // stays 5.
        UiHelpers.SecondaryText(this.text, this.modifier, this.style, (ViewModel) composer, this.flags | 1,
                this.defaults);
        return Unit.INSTANCE;
    }
}
