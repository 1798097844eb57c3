// Stand-in for the Compose runtime's ComposableLambdaImpl under the name ComposeUtils.kt gives it: a composable lambda under its group key whose block may be replaced.
package unnamed;

import java.util.ArrayList;

/**
 * Another name of the composable lambda wrapper (see ContentSlot3), with the scopes that read it.
 * rememberComposableLambda (ComposeUtilsKt.DefaultValue) replaces the block of a remembered
 * wrapper each composition, so the wrapper always calls the latest one.
 */
public final class ActionHandler2 extends ContentSlot3 {
    /** The scope that read the block last, invalidated when the block is replaced. */
    public RecomposeScopeRef scope;
    public ArrayList<Object> scopes;

    public ActionHandler2(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
