/*
 * dispose only calls getClass on the wrapped ErrorSource, which throws NullPointerException if it
 * is null
 */
package unnamed;

public final class DisposeAdapter implements Releasable {
    public final ErrorSource handle;

    public DisposeAdapter(ErrorSource handle) {
        this.handle = handle;
    }

    @Override
    public final void dispose() {
        this.handle.getClass();
    }
}
