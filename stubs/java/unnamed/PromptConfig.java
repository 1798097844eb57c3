// Stand-in for AndroidX Biometric's BiometricPrompt (renamed): the client's fragment manager that its prompts are shown through.
package unnamed;

public class PromptConfig {
    public FragmentManager fragmentManager;
}
