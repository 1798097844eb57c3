/*
 * Adapts a two-argument composable call by passing the stored enabled flag and content to
 * ContentRenderer.render with the Composer and 1.
 */
package unnamed;

public final class SuspendWrapper extends SuspendLambdaBase implements ComposeFunction {
    public final boolean enabled;
    public final ComposeFunction content;

    public SuspendWrapper(boolean enabled, ComposeFunction composableLambda, int i) {
        super(2);
        this.enabled = enabled;
        this.content = composableLambda;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        ContentRenderer.render(this.enabled, this.content, composer, 1);
        return Unit.INSTANCE;
    }
}
