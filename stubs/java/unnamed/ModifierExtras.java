// Stand-in for Compose foundation's background/border modifiers, BoxScope.align, Compose UI's clip modifiers and drawBehind, Coil's Image.asDrawable and the runtime's composableLambda, under the name ComposeUtils.kt and UiHelpers call them by.
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public final class ModifierExtras {
    private ModifierExtras() {
    }

    /** background(color, RoundedCornerShape(radius)). */
    public static ComposeModifier roundedBackground(ComposeModifier modifier, long color, float radius) {
        return modifier.then(new ModifierElement("background", color, ShapeFactory.rounded(radius)));
    }

    /** Modifier.align(alignment) inside a box. */
    public static ComposeModifier alignInBox(Object alignment) {
        return new ModifierElement("align", alignment);
    }

    /** A bottom border line in color; set bits of defaults leave the other arguments at theirs. */
    public static ComposeModifier border(ComposeModifier modifier, long color, int defaults) {
        return modifier.then(new ModifierElement("border", color));
    }

    public static Drawable asDrawable(DrawableImageSource image, Resources resources) {
        return image.drawable;
    }

    public static Modifier clipToBounds(Modifier modifier) {
        return modifier.then(new DecorationElement("clipToBounds"));
    }

    public static Modifier clip(Modifier modifier, Object shape) {
        return modifier.then(new DecorationElement("clip", shape));
    }

    /** Modifier.drawBehind(onDraw): kept on the node, never drawn here. */
    public static Modifier drawDecoration(Modifier modifier, Object onDraw) {
        return modifier.then(new DecorationElement("drawBehind", onDraw));
    }

    /**
     * The composable lambda for block under key. The stand-in runtime recomposes from the root and
     * skips nothing, so a fresh wrapper of the latest block serves as the remembered one.
     */
    public static ActionHandler2 composableLambda(int key, Object block, Object composer) {
        return new ActionHandler2(key, true, block);
    }
}
