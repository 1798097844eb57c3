// Stand-in for AndroidX core's ResourcesCompat font loading under the name UiHelpers calls it by: hands on to Resources.getFont.
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.util.TypedValue;

public final class FontCache {
    public static final ThreadLocal tempTypedValue = new ThreadLocal();

    private FontCache() {
    }

    /** The font resource id as a Typeface; null when it cannot be loaded and isRequired is false. */
    public static Typeface loadFont(Context context, int id, TypedValue value, int style, Object callback,
                                    boolean isRequired) {
        try {
            return context.getResources().getFont(id);
        } catch (Resources.NotFoundException e) {
            if (isRequired) {
                throw e;
            }
            return null;
        }
    }
}
