// Stand-in for AndroidX Biometric's BiometricPrompt.PromptInfo under a renamed constructor: the real PromptInfo, built for a strong biometric or the device credential.
package unnamed;

import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;

public final class PromptInfo {
    /** BIOMETRIC_STRONG | DEVICE_CREDENTIAL (32783), the only combination the app asks for. */
    public static final int AUTHENTICATORS = BiometricManager.Authenticators.BIOMETRIC_STRONG | BiometricManager.Authenticators.DEVICE_CREDENTIAL;

    public final BiometricPrompt.PromptInfo info;

    public PromptInfo(String title, String subtitle) {
        this.info = new BiometricPrompt.PromptInfo.Builder().setTitle(title).setSubtitle(subtitle).setAllowedAuthenticators(AUTHENTICATORS).build();
    }
}
