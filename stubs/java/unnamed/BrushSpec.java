// Stand-in for Compose foundation's WrapContentElement (wrapContentWidth and the like) under the name CommunityUi gives it; nothing is measured.
package unnamed;

public final class BrushSpec implements ComposeModifier {
    public final Object direction;
    public final Object alignmentCallback;
    public final Object alignment;

    public BrushSpec(Object direction, Object alignmentCallback, Object alignment) {
        this.direction = direction;
        this.alignmentCallback = alignmentCallback;
        this.alignment = alignment;
    }

    @Override
    public String toString() {
        return "wrapContent" + this.direction + "[" + this.alignment + "]";
    }
}
