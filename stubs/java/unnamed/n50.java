// Stand-in for Compose Material3's ColorSchemeKeyTokens under its obfuscated name n50: the color roles of the scheme.
package unnamed;

public enum n50 {
    OnSecondaryContainer,
    OnSurface,
    OnSurfaceVariant,
    OutlineVariant,
    Primary,
    SecondaryContainer
}
