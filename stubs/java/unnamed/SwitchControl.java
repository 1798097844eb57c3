// Stand-in for Compose Material3's Switch under the name CommunityComposables calls it by (its change callback takes no argument there); a node whose click runs the callback, as af3.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SwitchControl {
    private SwitchControl() {
    }

    public static void draw(boolean checked, v61 onCheckedChange, Object thumbContent, z22 modifier, boolean enabled, Object colors, Object interactionSource, Object a, Object b, ca0 composer, int changed, int defaults) {
        composer.startRestartGroup(1580463221);
        UiNode node = composer.emitText(null, modifier);
        node.checked = checked;
        node.onClick = onCheckedChange != null && enabled ? (Function0) onCheckedChange : null;
        composer.endRestartGroup();
    }
}
