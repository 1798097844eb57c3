// Stand-in for Compose Material3's ShapeKeyTokens under its obfuscated name v53.
package unnamed;

public enum v53 {
    CornerSmall
}
