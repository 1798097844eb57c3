/*
 * Immutable pair of two Transformer references, first and second, set once at construction.
 */
package unnamed;

public final class InvokerPair {
    public final Transformer first;
    public final Transformer second;
    public InvokerPair(Transformer first, Transformer second) {
        this.first = first;
        this.second = second;
    }
}
