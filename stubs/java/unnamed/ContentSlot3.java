// Stand-in for the Compose runtime's ComposableLambdaImpl under the name ItemBinder and its neighbours give it: a composable lambda under its group key.
package unnamed;

/**
 * Wraps block, a composable lambda. Each call runs inside a restart group under key and hands
 * its arguments to block (see SectionContent.invokeLambda). ActionHandler2 is a further name of
 * it, the one rememberComposableLambda makes.
 */
public class ContentSlot3 implements kotlin.jvm.functions.Function2, ContentInvokable {
    public final int key;
    public final boolean tracked;
    public Object block;

    public ContentSlot3(int key, boolean tracked, Object block) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        c.startRestartGroup(this.key);
        Object result = SectionContent.invokeLambda(this.block, new Object[] {composer, changed});
        c.endRestartGroup();
        return result;
    }

    /** For content with a receiver scope (a column, a row...). */
    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        c.startRestartGroup(this.key);
        Object result = SectionContent.invokeLambda(this.block, new Object[] {scope, composer, changed});
        c.endRestartGroup();
        return result;
    }
}
