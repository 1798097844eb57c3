// Stand-in for the Compose runtime's LaunchedEffect(key, block) and DisposableEffect(key, effect) under the name ConversationScreens calls them by; hands on to ComposeEffects.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FileInfoEffectRunner {
    private FileInfoEffectRunner() {
    }

    public static void runEffect(Composer composer, Function2 block, Object key) {
        ComposeEffects.launchedEffect(composer, key, block);
    }

    public static void runKeyedEffect(Object key, Function1 effect, Composer composer) {
        ComposeEffects.disposableEffect(composer, key, effect);
    }

    /** runEffect under the name CommunityUi calls it by. */
    public static void run(Composer composer, Function2 block, Object key) {
        runEffect(composer, block, key);
    }
}
