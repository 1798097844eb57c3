// Stand-in for Compose Material3's Switch under its obfuscated name af3: a node whose click reports the flipped value.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class af3 {
    public static void a(boolean checked, g71 onCheckedChange, z22 modifier, boolean enabled, Object colors, ca0 composer, int changed, int defaults) {
        composer.startRestartGroup(1580463220);
        UiNode node = composer.emitText(null, modifier);
        node.checked = checked;
        node.onClick = onCheckedChange != null ? (Function0) () -> onCheckedChange.invoke(Boolean.valueOf(!checked)) : null;
        composer.endRestartGroup();
    }

    private af3() {
    }
}
