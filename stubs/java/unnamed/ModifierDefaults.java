// Stand-in for the Compose runtime's default content of ConversationScreens.ModifiedContent (a composable lambda that composes nothing).
package unnamed;

import kotlin.Unit;

public final class ModifierDefaults {
    public static final SectionContent CONTENT = new SectionContent(0, false, (Function2Block) (composer, changed) -> Unit.INSTANCE);

    private ModifierDefaults() {
    }
}
