// Stand-in for Compose foundation's TapIndicationDelay (renamed): how long a press waits before it shows, the platform's tap timeout.
package unnamed;

import android.view.ViewConfiguration;

public final class PressTiming {
    public static final long tapDelay = ViewConfiguration.getTapTimeout();

    private PressTiming() {
    }
}
