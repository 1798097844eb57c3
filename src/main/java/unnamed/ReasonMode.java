/*
 * A key-policy check that refuses the send, and why.
 */
package unnamed;

public final class ReasonMode extends BaseMode {
    public final CompatReason reason;

    public ReasonMode(CompatReason reason) {
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object other) {
        // Two refusals are equal only when they hold the same reason reference. hashCode below
        // follows the same field.
        return other instanceof ReasonMode && ((ReasonMode) other).reason == this.reason;
    }

    @Override
    public final int hashCode() {
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        // Prints as Blocked with the reason.
        return "Blocked(reason=" + this.reason + ")";
    }
}
