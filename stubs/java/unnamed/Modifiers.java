// Stand-in for Compose foundation's size modifiers (SizeKt.height) under the name SettingsComposables calls them by; nothing is measured.
package unnamed;

public final class Modifiers {
    private Modifiers() {
    }

    /** The chain is given back as it is. */
    public static Modifier height(Modifier modifier, float height) {
        return modifier;
    }
}
