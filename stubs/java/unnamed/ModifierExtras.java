// Stand-in for Compose foundation's background/border modifiers, BoxScope.align and Coil's Image.asDrawable under the name ComposeUtils.kt calls them by.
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
}
