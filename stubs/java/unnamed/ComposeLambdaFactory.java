// Stand-in for three parameterless composables whose restart lambdas are SettingsComposables kinds 22 to 26, and the motion setting check (the window's animator duration scale), under the name their callers use.
package unnamed;

import android.content.Context;
import android.provider.Settings;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/**
 * The composables' bodies are not in the tree and nothing composes them a first time, so no
 * restart can reach them (the stand-in runtime recomposes from the root and runs no restart
 * lambda). A call fails rather than show nothing.
 */
public final class ComposeLambdaFactory {
    private ComposeLambdaFactory() {
    }

    public static void mainContent(Composer composer, int changed) {
        throw new IllegalStateException("mainContent is not in the tree");
    }

    public static void topBar(Composer composer, int changed) {
        throw new IllegalStateException("topBar is not in the tree");
    }

    public static void bottomBar(Composer composer, int changed) {
        throw new IllegalStateException("bottomBar is not in the tree");
    }

    /** Whether animations run (AvatarComponents): the animator duration scale is not 0. */
    public static boolean isReduceMotion(Composer composer) {
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        return Settings.Global.getFloat(context.getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 1.0f) != 0.0f;
    }

    /** rememberComposableLambda(key, block) under the name HomeScreenContent calls it by. */
    public static ComposeFunction remember(int key, Object block, Composer composer) {
        return new ComposableSlotFunction(ModifierExtras.composableLambda(key, block, composer));
    }

    /** rememberComposableLambda(key, block) under the name ConversationScreens calls it by. */
    public static ActionHandler2 composableLambda(int key, Object block, Composer composer) {
        return ModifierExtras.composableLambda(key, block, composer);
    }
}
