/*
 * Holds the eight values one topBar call received: the modifier, the three texts, the click
 * handler, the two content blocks and the flag word. Whenever invoke runs, it passes them back to
 * topBar in that same order.
 */
package unnamed;

import kotlin.Unit;

/**
 * Restart lambda of UiComponents.topBar: composes it again with the arguments it ran with.
 */
public final class SectionHeaderUpdater implements kotlin.jvm.functions.Function2 {
    public final ComposeElement modifier;
    public final String title;
    public final String subtitle;
    public final ValueProvider onTitleClick;
    public final String statusText;
    public final ComposeFunction startContent;
    public final ComposeFunction endContent;
    /**
     * This is the caller's flag word. It is not invoke's second parameter, which has the same
     * name, hides this field inside invoke and is never read.
     */
    public final int changed;

    public SectionHeaderUpdater(ComposeElement modifier, String title, String subtitle, ValueProvider onTitleClick, String statusText, ComposeFunction startContent, ComposeFunction endContent, int changed) {
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.onTitleClick = onTitleClick;
        this.statusText = statusText;
        this.startContent = startContent;
        this.endContent = endContent;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The code writes this.changed because the bare name changed means the ignored parameter
        // here. Bit 0 is set on the way, so 8 becomes 9.
        UiComponents.topBar(this.modifier, this.title, this.subtitle, this.onTitleClick, this.statusText, this.startContent, this.endContent, (Composer) composer, this.changed | 1);
        return Unit.INSTANCE;
    }
}
