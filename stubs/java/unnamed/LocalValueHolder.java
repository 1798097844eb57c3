// Stand-in for the Compose runtime's ValueHolder: how a composition local's value is kept in a locals map built by ComposeUtils.mergeCompositionLocals.
package unnamed;

/**
 * The stand-in runtime's own locals maps hold plain values; holders are only in the maps that
 * ComposeUtils.mergeCompositionLocals builds, which ComposeUtils.getCompositionLocal reads.
 */
public final class LocalValueHolder {
    public final Object value;

    public LocalValueHolder(Object value) {
        this.value = value;
    }

    public Object readValue(CompositionLocalsSnapshot locals) {
        return this.value;
    }
}
