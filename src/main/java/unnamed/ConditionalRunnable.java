/*
 * Deferred call that, when its value is requested, dispatches either the Friend itself (mode 0) or
 * its delegate (any other mode) to an AnimationSink, and always returns Unit.
 */
package unnamed;

public final class ConditionalRunnable implements ValueProvider {
   public final Friend value;
   public final AnimationSink target;
   public final byte mode;

   public ConditionalRunnable(AnimationSink target, Friend value, byte mode) {
      this.mode = mode;
      this.target = target;
      this.value = value;
   }

   @Override
   public final Object getValue() {
      byte mode = this.mode;
      Unit unit = Unit.INSTANCE;
      Friend value = this.value;
      AnimationSink target = this.target;
      switch(mode) {
      case 0:
         target.dispatch(value);
         return unit;
      default:
         target.dispatch(value.delegate);
         return unit;
      }
   }
}
