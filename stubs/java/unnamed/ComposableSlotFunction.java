// Stand-in for the Compose runtime's ComposableLambdaImpl as a (composer, changed) function typed ComposeFunction, the type UiComponents' slots take; hands on to ContentSlot3.
package unnamed;

public final class ComposableSlotFunction implements ComposeFunction {
    public final ContentSlot3 lambda;

    public ComposableSlotFunction(ContentSlot3 lambda) {
        this.lambda = lambda;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return this.lambda.invoke(composer, changed);
    }
}
