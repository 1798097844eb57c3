// Stand-in for AndroidX Biometric's BiometricPrompt (renamed): the client's fragment manager that its prompts are shown through, and the client's callback.
package unnamed;

import android.hardware.biometrics.BiometricPrompt;

public class PromptConfig {
    public FragmentManager fragmentManager;

    /**
     * As BiometricPrompt(activity, callback): the prompts go through the activity's fragment
     * manager and report to callback, which is kept for the activity (in its store, where the real
     * one keeps it in the activity's BiometricViewModel) for BiometricFragment to find.
     */
    public PromptConfig(BaseActivity activity, BiometricPrompt.AuthenticationCallback callback) {
        this.fragmentManager = activity.fragmentHost.fragmentManager;
        activity.getModelStore().put(BiometricViewModel.CLIENT_CALLBACK, callback);
    }
}
