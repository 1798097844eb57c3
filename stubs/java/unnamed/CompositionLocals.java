// Stand-in for the Compose runtime's PersistentCompositionLocalMap under the name ComposableContentLambda uses for it; also holds the app's IS_COMPACT composition local that ConversationScreens reads.
package unnamed;

import java.util.HashMap;

/** Another name of the composition locals map (see CompositionLocalsSnapshot). */
public abstract class CompositionLocals extends CompositionLocalMap {
    /** Whether the window is wide enough for the permanent menu; MainScreen provides it, default false. */
    public static final LocalKey IS_COMPACT = new LocalKey(Boolean.FALSE);

    CompositionLocals(HashMap<Object, Object> values) {
        super(values);
    }
}
