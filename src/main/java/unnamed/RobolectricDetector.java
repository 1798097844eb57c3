/*
 * Computes once, at class load, a marker that is non-null only when Build.FINGERPRINT equals
 * "robolectric", ignoring case.
 */
package unnamed;

import android.os.Build;

import java.util.Locale;

public abstract class RobolectricDetector {
    public static final RobolectricMarker robolectricMarker;

    static {
        String fp = Build.FINGERPRINT;
        RobolectricMarker marker = null;
        if (fp != null && fp.toLowerCase(Locale.ROOT).equals("robolectric")) {
            marker = new RobolectricMarker();
        }
        robolectricMarker = marker;
    }
}
