// Stand-in for AndroidX Biometric's BiometricManager under a renamed constructor: hands on to the real androidx.biometric.BiometricManager.
package unnamed;

public final class BiometricManager {
    public final androidx.biometric.BiometricManager manager;

    public BiometricManager(PromptContext promptContext) {
        this.manager = androidx.biometric.BiometricManager.from(promptContext.context);
    }

    /** BIOMETRIC_SUCCESS (0) when the authenticators can be used now, else the reason they can't. */
    public final int canAuthenticate(int authenticators) {
        return this.manager.canAuthenticate(authenticators);
    }
}
