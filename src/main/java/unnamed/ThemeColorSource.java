/*
 * Supplies a color from a ColoredNode that is held as a plain Object and cast on every call, so
 * each read sees the node's current style state.
 */
package unnamed;

public final class ThemeColorSource implements ColorSource {
    public final Object source;

    public ThemeColorSource(Object source) {
        this.source = source;
    }

    // 16 marks a color that is not set; fall back to the content color, then the default one
    public long getColor() {
        ColoredNode node = (ColoredNode) this.source;
        long j = ((ColorStyle) node.styleState.value).color;
        if (j != 16L) {
            return j;
        }
        ContentColor contentColor = (ContentColor) LocalReader.read(node, ContentColorLocal.LOCAL);
        if (contentColor != null) {
            long j3 = contentColor.value;
            if (j3 != 16L) {
                return j3;
            }
        }
        // The default local is unboxed without a null check, so the node must always be able to
        // read a value for it.
        return ((ColorValue) LocalReader.read(node, DefaultColorLocal.LOCAL)).value;
    }
}
