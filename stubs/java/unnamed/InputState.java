// Stand-in for the value SettingsContent (ComposeUtils.kt) hands to ThemeHelpers.ProvideTheme; only passed on.
package unnamed;

public final class InputState {
}
