// Stand-in for Compose Material 3's ShapeKeyTokens (the full corner shape token).
package unnamed;

public enum ShapeToken {
    CornerFull
}
