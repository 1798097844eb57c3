/*
 * The restart block of ConversationScreens.ModifiedContent: composes it again with the same
 * arguments and the caller's change bits.
 */
package unnamed;

import kotlin.Unit;

/**
 * Keeps the arguments of one ModifiedContent call so that the same call can be made again later.
 */
public final class ModifiedRecompose implements Function2Block {
    public final ComposeElement modifier;
    public final ContentBuilder content;
    public final SectionContent sectionContent;
    /**
     * The change bits of the call being restarted; every restart passes these stored bits on.
     */
    public final int changed;
    public final byte kind;

    public ModifiedRecompose(ComposeElement modifier, ContentBuilder content, SectionContent sectionContent, int changed, byte kind) {
        this.modifier = modifier;
        this.content = content;
        this.sectionContent = sectionContent;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // This sets bit 0 on the stored bits, so a stored 4 goes out as 5 and a stored 5 stays 5.
        // The composer argument must be a Composer or the cast throws.
        ConversationScreens.ModifiedContent(this.modifier, this.content, this.sectionContent, (Composer) composer, this.changed | 1);
        return Unit.INSTANCE;
    }
}
