/*
 * Build-time switches of the message checks. LEGACY_MODE: a message without signatures from a
 * peer that has signing keys is marked as unsigned (status 3) instead of passing unmarked.
 */
package unnamed;

public final class FeatureFlags {
    public static final boolean LEGACY_MODE = true;
}
