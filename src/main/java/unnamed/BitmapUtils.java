/*
 * Picks bitmap configurations by platform level and reports drawable sizes, preferring the pixel
 * size of a backing Bitmap over the drawable's intrinsic size.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;

public abstract class BitmapUtils {
    public static final Bitmap.Config[] allowedConfigs;
    public static final Bitmap.Config defaultConfig;

    static {
        // On API 26 and above RGBA_F16 is accepted next to ARGB_8888; below it only ARGB_8888 is
        // listed.
        allowedConfigs = Build.VERSION.SDK_INT >= 26 ? new Bitmap.Config[]{Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16} : new Bitmap.Config[]{Bitmap.Config.ARGB_8888};
        // HARDWARE exists only from API 26, so older devices fall back to ARGB_8888.
        defaultConfig = Build.VERSION.SDK_INT >= 26 ? Bitmap.Config.HARDWARE : Bitmap.Config.ARGB_8888;
    }

    public static final int getBitmapHeight(Drawable drawable) {
        BitmapDrawable bitmapDrawable;
        if (drawable instanceof BitmapDrawable) {
            bitmapDrawable = (BitmapDrawable) drawable;
        } else {
            bitmapDrawable = null;
        }
        // A BitmapDrawable whose bitmap is null takes the same path as any other drawable.
        Bitmap bitmap = bitmapDrawable == null ? null : bitmapDrawable.getBitmap();
        if (bitmap != null) {
            return bitmap.getHeight();
        }
        // Fallback path; getIntrinsicHeight returns -1 for drawables that have no intrinsic size.
        return drawable.getIntrinsicHeight();
    }

    public static final int getBitmapWidth(Drawable drawable) {
        BitmapDrawable bitmapDrawable;
        if (drawable instanceof BitmapDrawable) {
            bitmapDrawable = (BitmapDrawable) drawable;
        } else {
            bitmapDrawable = null;
        }
        Bitmap bitmap = bitmapDrawable == null ? null : bitmapDrawable.getBitmap();
        if (bitmap != null) {
            return bitmap.getWidth();
        }
        return drawable.getIntrinsicWidth();
    }
}
