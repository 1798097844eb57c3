// Stand-in for the Kotlin standard library's roundToInt and Compose UI's RectangleShape under the name ComposeUtils.kt reads them from.
package unnamed;

import kotlin.math.MathKt;

public final class MathUtil {
    public static final LayerShape rectangleShape = new LayerShape(0.0f);

    private MathUtil() {
    }

    public static int roundToInt(double value) {
        return MathKt.roundToInt(value);
    }
}
