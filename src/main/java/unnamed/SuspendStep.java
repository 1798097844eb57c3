/*
 * Continuation frame bound to a StepRunner fixed at construction. On resume it records the result,
 * sets the top bit of label and re-enters owner.run with null and itself.
 */
package unnamed;

public final class SuspendStep extends ContinuationImpl {
    public Object result;
    public int label;
    public final StepRunner owner;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(null, this);
    }
    public SuspendStep(StepRunner stepRunner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = stepRunner;
    }

}
