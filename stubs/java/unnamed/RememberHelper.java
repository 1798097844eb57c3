// Stand-in for activity-compose's rememberLauncherForActivityResult under the name CommunityUi calls it by; the launch goes through BaseActivity.launchForResult.
package unnamed;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import android.content.Context;
import kotlin.jvm.functions.Function1;

public final class RememberHelper {
    private RememberHelper() {
    }

    /** contract is GetContent (the only one the callers pass); onResult gets the picked Uri, or null. */
    public static ComposeDelegate rememberDelegate(Object contract, Function1 onResult, Composer composer, int changed) {
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerSentinels.empty) {
            remembered = new ComposeDelegate();
            composer.updateRememberedValue(remembered);
        }
        ComposeDelegate launcher = (ComposeDelegate) remembered;
        launcher.context = context;
        launcher.onResult = onResult;
        return launcher;
    }
}
