/*
 * Told by the pluggable-transport controller when a transport stops on its own; the stop is
 * logged, and Tor's own bootstrap state shows the effect.
 */
package unnamed;

import android.util.Log;

import IPtProxy.OnTransportStopped;

public final class TransportStoppedListener implements OnTransportStopped {
    public static final TransportStoppedListener instance = new TransportStoppedListener();

    @Override
    public void stopped(String name, Exception exception) {
        Log.w("VaultlineTor", "transport stopped: " + name, exception);
    }
}
