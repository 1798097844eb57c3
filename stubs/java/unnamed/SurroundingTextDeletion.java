// Stand-in for Compose foundation's DeleteSurroundingTextCommand (renamed): code units to delete before and after the cursor.
package unnamed;

public final class SurroundingTextDeletion {
    public final int lengthBeforeCursor;
    public final int lengthAfterCursor;

    public SurroundingTextDeletion(int lengthBeforeCursor, int lengthAfterCursor) {
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
    }
}
