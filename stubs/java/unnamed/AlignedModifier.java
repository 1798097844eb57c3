// Stand-in for Compose foundation's WithAlignmentLineElement (RowScope.alignBy): aligns a row child by an alignment line.
package unnamed;

public final class AlignedModifier implements Modifier {
    public final AlignmentLineRef alignmentLine;

    public AlignedModifier(AlignmentLineRef alignmentLine) {
        this.alignmentLine = alignmentLine;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AlignedModifier && ((AlignedModifier) other).alignmentLine == this.alignmentLine;
    }

    @Override
    public int hashCode() {
        return this.alignmentLine.hashCode();
    }
}
