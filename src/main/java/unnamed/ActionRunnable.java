/*
 * Wraps an Action as a Runnable. run calls target.run() for every opcode value, because each case
 * and the default make that same call.
 */
package unnamed;

public final class ActionRunnable implements Runnable {
    public final byte opcode;
    public final Action target;

    public ActionRunnable(Action target, byte opcode) {
        this.opcode = opcode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (opcode) {
            case 0 -> target.run();
            case 1 -> target.run();
            case 2 -> target.run();
            default -> target.run();
        }
    }
}
