/*
 * An instance factory whose instances all count as equal and share hash code 0, so any two act as
 * one key; each create call returns a new Lock built with kind 7.
 */
package unnamed;

/**
 * Tüm örnekleri birbirine eşit sayılan fabrika.
 */
public final class AlwaysEqualKey
        implements InstanceFactory {
    @Override
    public boolean equals(Object other) {
        return other instanceof AlwaysEqualKey;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public CreatedInstance create(InvokerPair invokePair) {
        return new Lock((byte) 7);
    }
}
