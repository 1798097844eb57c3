// Stand-in for AndroidX Biometric's BiometricFragment.ShowPromptForAuthenticationRunnable (renamed): shows the prompt once the earlier one is dismissed.
package unnamed;

import java.lang.ref.WeakReference;

public final class DismissRunnable implements Runnable {
    public final WeakReference fragmentRef;

    public DismissRunnable(BiometricFragment fragment) {
        this.fragmentRef = new WeakReference(fragment);
    }

    @Override
    public final void run() {
        BiometricFragment fragment = (BiometricFragment) this.fragmentRef.get();
        if (fragment != null) {
            fragment.showPrompt();
        }
    }
}
