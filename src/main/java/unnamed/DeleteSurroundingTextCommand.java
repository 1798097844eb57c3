/*
 * An immutable edit command that takes a count of characters to drop after the selection end and a
 * count to drop before the selection start. It passes both ranges, clamped to the text, to the
 * state's a method. Equality and hashing depend on both counts. The after-cursor range is handled
 * first. The before-cursor range then reads state.b afresh rather than reusing an earlier value.
 */
package unnamed;

public final class DeleteSurroundingTextCommand implements ut0 {
    public final int lengthAfterCursor;
    public final int lengthBeforeCursor;

    public DeleteSurroundingTextCommand(int lengthBeforeCursor, int lengthAfterCursor) {
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
        // The fields are assigned before this check, and a negative count is reported through
        // bh1.a with both values in the message.
        if (!(lengthBeforeCursor >= 0 && lengthAfterCursor >= 0)) {
            bh1.a(("Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were " + lengthBeforeCursor + " and " + lengthAfterCursor + " respectively.").toString());
        }
    }

    @Override
    public final void a(vt0 state) {
        int selectionEnd = state.c;
        d0 text = state.a;
        int end = this.lengthAfterCursor + selectionEnd;
        // On integer overflow the range is clamped to the text bounds.
        int deleteEnd = ((selectionEnd ^ end) & (this.lengthAfterCursor ^ end)) >= 0 ? end : text.q();
        // The end is capped at text.q(). For example, with selectionEnd 5, lengthAfterCursor 10
        // and a text length of 8, the range is 5 to 8.
        state.a(state.c, Math.min(deleteEnd, text.q()));
        int selectionStart = state.b;
        int start = selectionStart - this.lengthBeforeCursor;
        // A subtraction overflows only when the operands differ in sign and the result's sign
        // differs from selectionStart; in that case 0 is used. Otherwise, for example, 3 minus 7
        // gives -4, which max then raises to 0.
        int deleteStart = ((selectionStart ^ start) & (selectionStart ^ this.lengthBeforeCursor)) >= 0 ? start : 0;
        state.a(Math.max(0, deleteStart), state.b);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeleteSurroundingTextCommand)) {
            return false;
        }
        DeleteSurroundingTextCommand deleteSurroundingTextCommand = (DeleteSurroundingTextCommand) obj;
        if (this.lengthBeforeCursor != deleteSurroundingTextCommand.lengthBeforeCursor) {
            return false;
        }
        return this.lengthAfterCursor == deleteSurroundingTextCommand.lengthAfterCursor;
    }

    @Override
    public final int hashCode() {
        return this.lengthBeforeCursor * 31 + this.lengthAfterCursor;
    }

    @Override
    public final String toString() {
        return "DeleteSurroundingTextCommand(lengthBeforeCursor=" + this.lengthBeforeCursor + ", lengthAfterCursor=" + this.lengthAfterCursor + ')';
    }
}
