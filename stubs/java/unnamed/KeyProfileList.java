// Stand-in for the Kotlin standard library's ListBuilder (renamed): the builder state buildList checks.
package unnamed;

public final class KeyProfileList {
    public static final KeyProfileList EMPTY = new KeyProfileList(0);

    public Object[] backing;
    public int length;
    public boolean readOnly;

    public KeyProfileList(int initialCapacity) {
        this.backing = new Object[initialCapacity];
    }

    public final void checkMutable() {
        if (this.readOnly) {
            throw new UnsupportedOperationException();
        }
    }
}
