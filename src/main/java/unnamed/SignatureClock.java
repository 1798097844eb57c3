/*
 * Counts the signature checks the screens ask for (AppViewModel.verifySignature ticks it on every
 * call); the count is state, so a screen that reads it is composed again after a check.
 */
package unnamed;

public final class SignatureClock {
    public final StateFlowHolder ticks = new StateFlowHolder(0L);

    public final void tick() {
        this.ticks.setValue((Long) this.ticks.getValue() + 1L);
    }
}
