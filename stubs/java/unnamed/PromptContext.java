// Stand-in for AndroidX Biometric's BiometricManager.DefaultInjector (renamed): the context a BiometricManager asks the platform through.
package unnamed;

import android.content.Context;

public final class PromptContext {
    public final Context context;
    public final byte kind;

    public PromptContext(Context context, byte kind) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.kind = kind;
    }
}
