// Stand-in for Compose Material3's TypographyKeyTokens under its obfuscated name yp3.
package unnamed;

public enum yp3 {
    LabelLarge
}
