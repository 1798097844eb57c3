/*
 * On k(), forwards the call to owner.c(); it keeps no state of its own.
 */
package unnamed;

public final class CancelForwarder
extends rn {
    public final bp2 owner;

    public CancelForwarder(bp2 owner) {
        this.owner = owner;
    }

    @Override
    public final void k() {
        this.owner.c();
    }
}
