// Stand-in for the Compose runtime's ComposableLambdaImpl under the name ComposeUtils.kt and UiHelpers give it: a composable lambda under its group key whose block may be replaced.
package unnamed;

import java.util.ArrayList;

/**
 * Another name of the composable lambda wrapper (see ContentSlot3), with the scopes that read it.
 * rememberComposableLambda (ComposeUtilsKt.DefaultValue) replaces the block of a remembered
 * wrapper each composition, so the wrapper always calls the latest one. UiHelpers calls it as a
 * Function2Block, and AnimatedContent's items with a scope and their state.
 */
public final class ActionHandler2 extends ContentSlot3 implements Function2Block {
    /** The scope that read the block last, invalidated when the block is replaced. */
    public RecomposeScopeRef scope;
    public ArrayList<Object> scopes;

    public ActionHandler2(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }

    /** For content with a receiver scope and one argument (an animated item's scope and state). */
    public final Object invoke(Object scope, Object argument, Object composer, Object changed) {
        Composer c = (Composer) composer;
        c.startRestartGroup(this.key);
        Object result = SectionContent.invokeLambda(this.block, new Object[] {scope, argument, composer, changed});
        c.endRestartGroup();
        return result;
    }
}
