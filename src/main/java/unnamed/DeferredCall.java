/*
 * A Runnable that defers one of two calls on a DeferredTarget, chosen by kind.
 */
package unnamed;

public final class DeferredCall implements Runnable {
    public final byte kind;
    public final DeferredTarget target;

    public DeferredCall(DeferredTarget target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Kind 0 calls update(false); any other value calls complete().
        byte kind = this.kind;
        DeferredTarget target = this.target;
        switch (kind) {
            case 0:
                target.update(false);
                return;
            default:
                target.complete();
                return;
        }
    }
}
