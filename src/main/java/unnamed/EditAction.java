/*
 * Five edit actions, each storing its constructor number as a byte in both code and value.
 */
package unnamed;

public enum EditAction {
    Copy(0),
    Paste(1),
    Cut(2),
    SelectAll(3),
    Autofill(4);

    public final byte code;
    public final byte value;

    EditAction(int i) {
        this.code = (byte) i;
        this.value = (byte) i;
    }
}
