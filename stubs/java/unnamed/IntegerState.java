// Stand-in for a Compose state restored from a saved int (a saver's restore, renamed).
package unnamed;

public final class IntegerState {
    public final int value;

    public IntegerState(int value) {
        this.value = value;
    }
}
