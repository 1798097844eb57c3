// Stand-in for Compose ui-text's resource font loading (renamed): hands on to the platform's Resources.getFont.
package unnamed;

import android.content.Context;
import android.graphics.Typeface;

public final class TypefaceLoading {
    public static Typeface load(FontResource font, Context context) {
        return context.getResources().getFont(font.resId);
    }
}
