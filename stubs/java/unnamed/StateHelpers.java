// Stand-in for the Compose runtime's rememberSaveable, with a saver and without, under the names ConversationScreens calls it by; hands on to SaveableHelpers.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class StateHelpers {
    private StateHelpers() {
    }

    public static Object rememberGraph(Object[] inputs, Object saver, ValueProvider init, Composer composer, int changed, int defaults) {
        return SaveableHelpers.rememberSaveable(inputs, saver, (Function0) init::getValue, composer, changed);
    }

    public static Object rememberState(Object[] inputs, ValueProvider init, Composer composer) {
        return SaveableHelpers.rememberSaveable(inputs, null, (Function0) init::getValue, composer, 0);
    }
}
