// Stand-in for AndroidX Biometric's AuthenticatorUtils (package-private there): which authenticator combinations a prompt may ask for.
package unnamed;

import android.os.Build;

import androidx.biometric.BiometricManager;

public final class AuthenticatorUtils {
    /**
     * Whether the platform takes this combination: BIOMETRIC_STRONG | DEVICE_CREDENTIAL is refused
     * on API 28 and 29, DEVICE_CREDENTIAL alone before API 30.
     */
    public static boolean isSupportedPlatformMode(int authenticators) {
        switch (authenticators) {
            case BiometricManager.Authenticators.BIOMETRIC_STRONG:
            case BiometricManager.Authenticators.BIOMETRIC_WEAK:
            case BiometricManager.Authenticators.BIOMETRIC_WEAK | BiometricManager.Authenticators.DEVICE_CREDENTIAL:
                return true;
            case BiometricManager.Authenticators.BIOMETRIC_STRONG | BiometricManager.Authenticators.DEVICE_CREDENTIAL:
                return Build.VERSION.SDK_INT < 28 || Build.VERSION.SDK_INT > 29;
            case BiometricManager.Authenticators.DEVICE_CREDENTIAL:
                return Build.VERSION.SDK_INT >= 30;
            default:
                return authenticators == 0;
        }
    }

    /** Whether DEVICE_CREDENTIAL (bit 15) is among the authenticators. */
    public static boolean isBit15Set(int authenticators) {
        return (authenticators & BiometricManager.Authenticators.DEVICE_CREDENTIAL) != 0;
    }

    private AuthenticatorUtils() {
    }
}
