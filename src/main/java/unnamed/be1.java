/*
 * The proxy-mode object under its obfuscated name. The update check reads its instance and then
 * normalises the stored proxy_mode inline ("orbot" is read as embedded_tor, as PreferencesStore
 * does), so the instance is all it needs.
 */
package unnamed;

public final class be1 {
    public static final be1 a = new be1();
}
