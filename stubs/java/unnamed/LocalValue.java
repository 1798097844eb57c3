// Stand-in for Compose UI's Color as a boxed value: what LocalContentColor holds.
package unnamed;

public final class LocalValue {
    public final long value;

    public LocalValue(long value) {
        this.value = value;
    }
}
