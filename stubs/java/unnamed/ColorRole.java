// Stand-in for Material3's ColorSchemeKeyTokens: the named color roles of the theme's color scheme.
package unnamed;

public enum ColorRole {
    Error,
    OnSurface,
    OnSurfaceVariant,
    Outline,
    Primary,
    SecondaryContainer
}
