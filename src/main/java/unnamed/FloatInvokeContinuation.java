/*
 * Suspended state for FloatAnimator.animate that keeps the pending value, spec and callback across
 * a suspension. On resumption it stores the result, sets label's sign bit and re-enters animate
 * with placeholder arguments and itself.
 */
package unnamed;

public final class FloatInvokeContinuation extends ContinuationImpl {
   public int label;
   public final FloatAnimator owner;
   public Object result;
   public float pendingValue;
   public AnimationSpec pendingSpec;
   public StepRunner pendingCallback;

   public FloatInvokeContinuation(FloatAnimator owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.animate(null, null, 0.0F, 0.0F, this);
   }
}
