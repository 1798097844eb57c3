// Stand-in for AndroidX Biometric's BiometricViewModel (renamed): the state of the prompt that BiometricFragment shows.
package unnamed;

public final class BiometricViewModel {
    /** The key of the client's callback (PromptConfig's) in the activity's store. */
    public static final String CLIENT_CALLBACK = "androidx.biometric.BiometricViewModel.clientCallback";

    public PromptInfo promptInfo;
    public Object crypto;
    public String negativeButtonText;
    public boolean confirmingDeviceCredential;
    /** While true a dismissal is still running, and the next prompt waits for it. */
    public boolean delayingDismiss;
}
