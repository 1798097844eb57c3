// Stand-in for Compose foundation's Arrangement.SpacedAligned: children spaced apart by space, placed by alignment; nothing is laid out, so the values are only kept.
package unnamed;

public class SpacedArrangement {
    public final float space;
    public final boolean rtlMirror;
    public final Object alignment;

    public SpacedArrangement(float space, boolean rtlMirror, Object alignment) {
        this.space = space;
        this.rtlMirror = rtlMirror;
        this.alignment = alignment;
    }
}
