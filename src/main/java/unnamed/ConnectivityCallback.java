/*
 * The network callback NetworkMonitor registers: a network coming or going is handed to the
 * monitor.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;

public final class ConnectivityCallback extends ConnectivityManager.NetworkCallback {
    public final NetworkMonitor monitor;

    public ConnectivityCallback(NetworkMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public final void onAvailable(Network network) {
        this.monitor.onAvailable();
    }

    @Override
    public final void onLost(Network network) {
        this.monitor.onLost();
    }
}
