/*
 * The content ConversationScreens.ModifiedContent scaffolds: the modifier's layout node, then the
 * section's content.
 */
package unnamed;

import kotlin.Unit;

public final class ModifierBody implements Function2Block {
    public final ComposeElement modifier;
    public final WritableState state;
    public final SectionContent content;
    public final EffectSlot slot;

    public ModifierBody(ComposeElement modifier, WritableState state, SectionContent content, EffectSlot slot) {
        this.modifier = modifier;
        this.state = state;
        this.content = content;
        this.slot = slot;
    }

    /**
     * The scaffold calls this with its composer, which must be a Composer for the cast to hold.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        // The modifier's node is emitted before the section content, so the content composes after
        // it in the same composer.
        ConversationScreens.EmitModifierNode(c, this.modifier);
        // The section content is called with change bits 0, not the caller's.
        SectionContent.call(this.content, c, 0);
        return Unit.INSTANCE;
    }
}
