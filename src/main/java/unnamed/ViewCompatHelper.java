/*
 * Static one-line wrappers around Android platform calls for content access, drawing, tracing,
 * dark mode and system-bar contrast; none of them keeps any state. Each wrapped call needs API 29
 * or later, so callers must check the SDK level first.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Trace;
import android.view.View;
import android.view.Window;

import java.io.FileNotFoundException;

public abstract class ViewCompatHelper {
    public static AssetFileDescriptor openImageAssetFile(ContentResolver resolver, Uri uri, Bundle opts) throws FileNotFoundException {
        // Asks for any image type with no cancellation signal; a missing resource surfaces as
        // FileNotFoundException.
        return resolver.openTypedAssetFile(uri, "image/*", opts, null);
    }

    public static BlendModeColorFilter createBlendFilter(int color, BlendMode mode) {
        return new BlendModeColorFilter(color, mode);
    }

    public static void noOp() {
    }

    /**
     * Takes the value first and the name second, then passes them to Trace.setCounter in that
     * method's own order.
     */
    public static void setTraceCounter(long value, String name) {
        Trace.setCounter(name, value);
    }

    public static void disableForceDark(View view) {
        view.setForceDarkAllowed(false);
    }

    public static void disableStatusBarContrast(Window window) {
        // Status bar contrast is turned off here, while the navigation bar helper below turns its
        // contrast on.
        window.setStatusBarContrastEnforced(false);
    }

    public static void enableNavigationBarContrast(Window window) {
        window.setNavigationBarContrastEnforced(true);
    }

}
