// Stand-in for Compose ui-text's font variation helpers on Paint (renamed): hands on to Paint.setFontVariationSettings.
package unnamed;

import android.graphics.Paint;

public final class PaintVariations {
    public static void clear(Paint paint) {
        paint.setFontVariationSettings(null);
    }

    public static void apply(Paint paint, String settings) {
        paint.setFontVariationSettings(settings);
    }
}
