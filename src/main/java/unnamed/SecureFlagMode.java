package unnamed;

/**
 * Secure-flag policy for a window.
 */
public enum SecureFlagMode {
    /**
     * Inherit the secure flag.
     */
    Inherit,
    /**
     * Force the secure flag on.
     */
    SecureOn,
    /**
     * Force the secure flag off.
     */
    SecureOff
}
