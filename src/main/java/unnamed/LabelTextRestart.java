/*
 * Keeps the six arguments of one UiHelpers.LabelText call in final fields, so that invoke can
 * repeat that exact call later with whatever composer it is handed.
 */
package unnamed;

import kotlin.Unit;

/**
 * Restart lambda of UiHelpers.LabelText: composes it again with the same arguments.
 */
public final class LabelTextRestart implements Function2Block {
    public final String text;
    public final Modifier modifier;
    public final long color;
    public final int maxLines;
    public final int overflow;
    /**
     * The caller's flag bits, handed back by invoke with the lowest bit set, so a stored 4 arrives
     * as 5.
     */
    public final int flags;

    public LabelTextRestart(String text, Modifier modifier, long color, int maxLines, int overflow, int flags) {
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.maxLines = maxLines;
        this.overflow = overflow;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The flags come only from the stored field, and the second argument plays no part.
        UiHelpers.LabelText(this.text, this.modifier, this.color, this.maxLines, this.overflow, (ViewModel) composer,
                this.flags | 1);
        return Unit.INSTANCE;
    }
}
