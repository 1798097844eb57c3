// Stand-in for Material3's ShapeKeyTokens: the named corner sizes of the theme's shapes.
package unnamed;

public enum CornerSize {
    CornerExtraSmall,
    CornerFull
}
