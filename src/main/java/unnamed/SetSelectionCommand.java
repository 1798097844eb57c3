/*
 * A text edit command that sets the buffer's selection. It clamps both ends into the text and puts
 * the smaller index first. Equality and hashing use the two raw ints.
 */
package unnamed;

public final class SetSelectionCommand implements TextEditCommand {
    public final int end;
    public final int start;

    public SetSelectionCommand(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final void apply(TextEditBuffer buffer) {
        // Clamping happens before ordering: with text length 5, start 8 and end 2 become 5 and 2,
        // and the selection is set as (2, 5).
        int startIndex = IndexUtils.coerceIn(this.start, 0, buffer.text.length());
        int endIndex = IndexUtils.coerceIn(this.end, 0, buffer.text.length());
        // Equal indices take the else branch and give a collapsed selection at that index.
        if (startIndex < endIndex) {
            buffer.setSelection(startIndex, endIndex);
        } else {
            buffer.setSelection(endIndex, startIndex);
        }
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SetSelectionCommand)) {
            return false;
        }
        SetSelectionCommand setSelectionCommand = (SetSelectionCommand) other;
        return this.start == setSelectionCommand.start && this.end == setSelectionCommand.end;
    }

    public final int hashCode() {
        return (this.start * 31) + this.end;
    }

    public final String toString() {
        return SharedHelpers.appendClosing(new StringBuilder("SetSelectionCommand(start=").append(this.start).append(", end="), this.end, ')');
    }
}
