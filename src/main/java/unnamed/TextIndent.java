/*
 * Immutable pair of text-unit lengths for the first line and the remaining lines, with ZERO
 * holding 0 sp for both; equality compares each length through TextUnits.equalsValue.
 */
package unnamed;

public final class TextIndent {
    public static final TextIndent ZERO = new TextIndent(PaintHelper.sp(0), PaintHelper.sp(0));
    public final long firstLine;
    public final long restLine;

    public TextIndent(long firstLine, long restLine) {
        this.firstLine = firstLine;
        this.restLine = restLine;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextIndent)) {
            return false;
        }
        TextIndent that = (TextIndent) other;
        long firstLine = that.firstLine;
        if (!TextUnits.equalsValue(this.firstLine, firstLine)) {
            return false;
        }
        if (!TextUnits.equalsValue(restLine, that.restLine)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        UnitType[] table = TextUnits.TYPES;
        // The hash is 31 * hash(firstLine) + hash(restLine), so swapping the two values generally
        // changes the result.
        int hash = Long.hashCode(firstLine) * 31;
        return Long.hashCode(this.restLine) + hash;
    }

    @Override
    public final String toString() {
        return "TextIndent(firstLine=" + TextUnits.format(firstLine) + ", restLine=" + TextUnits.format(restLine) + ")";
    }
}
