// Stand-in for the Compose runtime's remembered holder of a composable lambda that an effect keeps current, under the name ConversationScreens.rememberLambdaState gives it.
package unnamed;

/** The content current for this slot; the effect that owns the slot (EffectCallback) tracks whether it is active. */
public final class EffectSlot {
    public final SectionContent content;
    public boolean active;

    public EffectSlot(SectionContent content) {
        this.content = content;
    }
}
