package unnamed;

/**
 * The connection the user picked: the server address and the proxy mode ("direct",
 * "embedded_tor"...), saved together by PreferencesStore.saveConnectionChoice.
 */
public final class ConnectionSettings {
    public final String baseUrl;
    public final String proxyMode;

    public ConnectionSettings(String baseUrl, String proxyMode) {
        this.baseUrl = baseUrl;
        this.proxyMode = proxyMode;
    }
}
