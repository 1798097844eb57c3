package unnamed;

/**
 * One way of generating the vault's wrap key, tried strongest first: bound to the device's secure
 * hardware and usable only while the device is unlocked, or without those options.
 */
public final class KeyProfile {
    public final boolean deviceBound;
    public final boolean gatekeeper;

    public KeyProfile(boolean deviceBound, boolean gatekeeper) {
        this.deviceBound = deviceBound;
        this.gatekeeper = gatekeeper;
    }

    @Override
    public final String toString() {
        return "KeyProfile(deviceBound=" + this.deviceBound + ", gatekeeper=" + this.gatekeeper + ")";
    }
}
