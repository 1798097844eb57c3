/*
 * The connection mode the connection screen shows and switches between: Direct, or EmbeddedTor
 * (the app's own Tor, whose SOCKS port the HTTP client uses). name is the proxy_mode value that
 * PreferencesStore and HttpClient keep.
 */
package unnamed;

public enum TorMode {
    Direct("direct"),
    EmbeddedTor("embedded_tor");

    public final String proxyMode;

    TorMode(String proxyMode) {
        this.proxyMode = proxyMode;
    }

    /** The mode of a stored proxy_mode value; anything but embedded_tor connects directly. */
    public static TorMode of(String proxyMode) {
        return EmbeddedTor.proxyMode.equals(proxyMode) ? EmbeddedTor : Direct;
    }
}
