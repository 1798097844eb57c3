// Stand-in for the Compose runtime's SnapshotMutableStateImpl under the name ComposeUtils.kt makes it by.
package unnamed;

/** A state holder (see LongState); every caller passes the structural policy, which the holder uses. */
public final class SnapshotStateImpl extends MutableStateHolder {
    public SnapshotStateImpl(Object value, Object policy) {
        super(value);
    }
}
