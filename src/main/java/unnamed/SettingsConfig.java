/*
 * Immutable pair of a BridgeType mode and a customLines string, with value equality and a readable
 * toString.
 */
package unnamed;

public final class SettingsConfig {
    public final BridgeType mode;
    public final String customLines;

    public SettingsConfig(BridgeType mode, String customLines) {
        // getClass on each argument makes a null mode or customLines fail with
        // NullPointerException, so both fields are never null.
        mode.getClass();
        customLines.getClass();
        this.mode = mode;
        this.customLines = customLines;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SettingsConfig)) {
            return false;
        }
        SettingsConfig settingsConfig = (SettingsConfig) other;
        // mode is compared by identity and customLines through Equality.equal; hashCode mixes both
        // as customLines hash plus 31 times mode hash.
        if (this.mode != settingsConfig.mode) {
            return false;
        }
        return Equality.equal(this.customLines, settingsConfig.customLines);
    }

    @Override
    public final int hashCode() {
        return this.customLines.hashCode() + (this.mode.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Config(mode=" + this.mode + ", customLines=" + this.customLines + ")";
    }
}
