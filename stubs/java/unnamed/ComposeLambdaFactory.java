// Stand-in for the motion setting check (the window's animator duration scale) under the name AvatarComponents calls it by.
package unnamed;

import android.content.Context;
import android.provider.Settings;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class ComposeLambdaFactory {
    private ComposeLambdaFactory() {
    }

    /** Whether animations run: the animator duration scale is not 0. */
    public static boolean isReduceMotion(Composer composer) {
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        return Settings.Global.getFloat(context.getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 1.0f) != 0.0f;
    }
}
