/*
 * Composition locals read from the screen's configuration: wideLayout is true on a wide screen
 * (MessageComposables gives message bubbles more width there); false unless provided.
 */
package unnamed;

public final class ConfigurationLocals {
    public static final CompositionLocalKey wideLayout = new CompositionLocalKey(Boolean.FALSE);

    private ConfigurationLocals() {
    }
}
