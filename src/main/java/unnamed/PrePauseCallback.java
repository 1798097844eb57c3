/*
 * Completion callback for the pre-pause steps: each call logs which step finished (mode 0 for
 * polling, any other mode for writing), decrements the shared counter and runs the pause task at
 * zero.
 */
package unnamed;

public final class PrePauseCallback implements ju0 {
    public final byte mode;

    public final PauseTask callback;
    // Shared count of pending steps; the callback runs once it reaches zero
    public final int[] counter;

    public PrePauseCallback(int[] counter, PauseTask callback, byte mode) {
        super();
        this.mode = mode;
        this.counter = counter;
        this.callback = callback;
    }

    @Override
    public final void a(Object... args) {
        switch (this.mode) {
            case 0:
                ak2.p.fine("pre-pause polling complete");
                // Example: with counter {2}, polling finishing leaves 1 and nothing runs; writing
                // finishing then leaves 0, and the callback runs once.
                if (--this.counter[0] == 0) {
                    this.callback.run();
                }
                break;
            default:
                ak2.p.fine("pre-pause writing complete");
                if (--this.counter[0] == 0) {
                    this.callback.run();
                }
                break;
        }
    }
}
