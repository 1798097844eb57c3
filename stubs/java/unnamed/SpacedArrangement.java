// Stand-in for Compose foundation's Arrangement.SpacedAligned: children spaced apart by space, placed by alignment; nothing is laid out, so arrange only gives the positions it would.
package unnamed;

public class SpacedArrangement implements VerticalArrangement {
    public final float space;
    public final boolean rtlMirror;
    public final Object alignment;

    public SpacedArrangement(float space, boolean rtlMirror, Object alignment) {
        this.space = space;
        this.rtlMirror = rtlMirror;
        this.alignment = alignment;
    }

    @Override
    public float getSpacing() {
        return this.space;
    }

    /** Positions in pixels of a density of 1: sizes one after another with space between. */
    @Override
    public void arrange(d02 scope, int totalSize, int[] sizes, co1 layoutDirection, int[] outPosition) {
        int gap = Math.round(this.space);
        int position = 0;
        for (int i = 0; i < sizes.length; i++) {
            outPosition[i] = position;
            position += sizes[i] + gap;
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SpacedArrangement && ((SpacedArrangement) other).space == this.space
                && ((SpacedArrangement) other).rtlMirror == this.rtlMirror;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.space) * 31 + (this.rtlMirror ? 1 : 0);
    }
}
