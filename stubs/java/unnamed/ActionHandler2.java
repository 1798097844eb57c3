// Stand-in for the Compose runtime's ComposableLambdaImpl under the name UiHelpers and most screens give it: a composable lambda wrapped under its group key.
package unnamed;

/**
 * Another name of the composable lambda wrapper (see SectionContent). It is also a kotlin
 * Function2 of (composer, changed), as the screens call it, and takes content with a receiver
 * and one argument (an animated item's scope and state).
 */
public final class ActionHandler2 extends SectionContent implements Function2Block {
    public ActionHandler2(int key, boolean tracked, Object lambda) {
        super(key, tracked, lambda);
    }

    public final Object invoke(Object scope, Object argument, Object composer, Object changed) {
        Composer c = (Composer) composer;
        c.startRestartGroup(this.key);
        Object result = invokeLambda(this.lambda, new Object[] {scope, argument, composer, changed});
        c.endRestartGroup();
        return result;
    }
}
