// Stand-in for Compose UI's Modifier.Companion under the name SettingsSectionComposable reads it by.
package unnamed;

public final class ModifierRoot {
    public static final ModifierCompanion INSTANCE = ModifierCompanion.INSTANCE;

    private ModifierRoot() {
    }
}
