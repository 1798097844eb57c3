// Stand-in for the Compose runtime's ComposableLambdaImpl under the name ComposeUtils.kt gives it: a composable lambda under its group key whose block may be replaced.
package unnamed;

import java.util.ArrayList;

/**
 * Wraps block, a composable lambda. Each call runs inside a restart group under key and hands
 * its arguments to block (see SectionContent.invokeLambda). rememberComposableLambda replaces the
 * block of a remembered wrapper each composition, so the wrapper always calls the latest one.
 */
public final class ActionHandler2 implements kotlin.jvm.functions.Function2, kotlin.jvm.functions.Function3 {
    public final int key;
    public final boolean tracked;
    public Object block;
    /** The scope that read the block last, invalidated when the block is replaced. */
    public RecomposeScopeRef scope;
    public ArrayList<Object> scopes;

    public ActionHandler2(int key, boolean tracked, Object block) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        c.startRestartGroup(this.key);
        Object result = SectionContent.invokeLambda(this.block, new Object[] {composer, changed});
        c.endRestartGroup();
        return result;
    }

    /** For content with a receiver scope (a column, a row...). */
    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        c.startRestartGroup(this.key);
        Object result = SectionContent.invokeLambda(this.block, new Object[] {scope, composer, changed});
        c.endRestartGroup();
        return result;
    }
}
