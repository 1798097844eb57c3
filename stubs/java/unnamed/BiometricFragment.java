// Stand-in for AndroidX Biometric's BiometricFragment (renamed): the headless fragment that shows the platform's biometric or device-credential prompt.
package unnamed;

import android.app.KeyguardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.biometric.BiometricPrompt;

public final class BiometricFragment extends HostedFragment {
    public final BiometricViewModel viewModel = new BiometricViewModel();
    public final Handler handler = new Handler(Looper.getMainLooper());

    /** The activity this fragment is attached to, or null before it is attached. */
    public final BaseActivity getHostActivity() {
        if (this.host == null) {
            return null;
        }
        return this.host.activity;
    }

    public final String getString(int resId) {
        BaseActivity activity = getHostActivity();
        if (activity == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return activity.getString(resId);
    }

    /**
     * Whether this fragment offers the device credential itself, which it does only up to API 28;
     * later the platform prompt does.
     */
    public final boolean isDeviceCredentialAllowed() {
        PromptInfo promptInfo = this.viewModel.promptInfo;
        int authenticators = promptInfo != null ? promptInfo.info.getAllowedAuthenticators() : 0;
        return Build.VERSION.SDK_INT <= 28 && AuthenticatorUtils.isBit15Set(authenticators);
    }

    /** Asks for the device credential through the keyguard's confirmation screen. */
    public final void startAuthentication() {
        BaseActivity activity = getHostActivity();
        if (activity == null) {
            Log.e("BiometricFragment", "Failed to check device credential. Client FragmentActivity not found.");
            return;
        }
        KeyguardManager keyguardManager = (KeyguardManager) activity.getSystemService(KeyguardManager.class);
        if (keyguardManager == null) {
            Log.e("BiometricFragment", "Failed to check device credential. KeyguardManager not found.");
            return;
        }
        BiometricPrompt.PromptInfo info = this.viewModel.promptInfo.info;
        Intent intent = keyguardManager.createConfirmDeviceCredentialIntent(info.getTitle(), info.getSubtitle());
        if (intent == null) {
            Log.e("BiometricFragment", "Failed to check device credential. Got null intent from Keyguard.");
            return;
        }
        this.viewModel.confirmingDeviceCredential = true;
        intent.setFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        activity.startActivityForResult(intent, 1);
    }

    /**
     * Hands the prompt to the platform's BiometricPrompt with the view model's texts and
     * authenticators, as the real fragment does from API 28 on; before that the real one shows
     * its own fingerprint dialog, which is not kept here. The outcome reaches the client callback
     * that PromptConfig kept for the activity; without one the platform gets a callback whose
     * bodies do nothing.
     */
    public final void showPrompt() {
        BaseActivity activity = getHostActivity();
        if (activity == null) {
            Log.e("BiometricFragment", "Not launching prompt. Client activity was null.");
            return;
        }
        if (Build.VERSION.SDK_INT < 28) {
            Log.e("BiometricFragment", "Not launching prompt. No platform prompt before API 28.");
            return;
        }
        BiometricPrompt.PromptInfo info = this.viewModel.promptInfo.info;
        android.hardware.biometrics.BiometricPrompt.Builder builder = new android.hardware.biometrics.BiometricPrompt.Builder(activity.getApplicationContext());
        builder.setTitle(info.getTitle());
        if (info.getSubtitle() != null) {
            builder.setSubtitle(info.getSubtitle());
        }
        if (info.getDescription() != null) {
            builder.setDescription(info.getDescription());
        }
        // Up to API 28 this fragment offers the device credential itself, behind the negative
        // button, which then leads to the keyguard's confirmation.
        String negativeButtonText = this.viewModel.negativeButtonText;
        if (negativeButtonText != null) {
            builder.setNegativeButton(negativeButtonText, activity.getMainExecutor(), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    BiometricFragment.this.startAuthentication();
                }
            });
        }
        if (Build.VERSION.SDK_INT >= 29) {
            builder.setConfirmationRequired(info.isConfirmationRequired());
        }
        if (Build.VERSION.SDK_INT >= 30) {
            builder.setAllowedAuthenticators(info.getAllowedAuthenticators());
        } else if (Build.VERSION.SDK_INT >= 29) {
            builder.setDeviceCredentialAllowed(AuthenticatorUtils.isBit15Set(info.getAllowedAuthenticators()));
        }
        android.hardware.biometrics.BiometricPrompt prompt = builder.build();
        Object client = activity.getModelStore().get(BiometricViewModel.CLIENT_CALLBACK);
        prompt.authenticate(new CancellationSignal(), activity.getMainExecutor(), client != null
                ? (android.hardware.biometrics.BiometricPrompt.AuthenticationCallback) client
                : new android.hardware.biometrics.BiometricPrompt.AuthenticationCallback() {
                });
    }
}
