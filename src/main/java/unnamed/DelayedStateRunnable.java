/*
 * A Runnable that moves co3 through its l state. Kind 0 opens: from state 0 or 3 it sets 1 and
 * calls E(). Any other kind closes: from 1 or 2 it calls D(), sets 3 and calls f("close"). In any
 * other state a run has no effect, so a repeated post does nothing.
 */
package unnamed;

public final class DelayedStateRunnable implements Runnable {
    public final byte kind;
    public final co3 target;

    public DelayedStateRunnable(co3 target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                int state = this.target.l;
                if (state == 3 || state == 0) {
                    this.target.l = 1;
                    this.target.E();
                }
                return;
            }
            default: {
                int state = this.target.l;
                if (state == 1 || state == 2) {
                    this.target.D();
                    this.target.l = 3;
                    this.target.f("close");
                }
                return;
            }
        }
    }
}
