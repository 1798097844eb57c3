/*
 * A callback that marks its owner inactive and returns the unit value when run. kind is stored,
 * but both switch branches do the same thing.
 */
package unnamed;

public final class OnFinishTask implements ValueProvider {
   public final TaskOwner owner;
   public final byte kind;

   public OnFinishTask(TaskOwner owner, byte kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object getValue() {
      byte kind = this.kind;
      Object unit = UnitValue.INSTANCE;
      TaskOwner owner = this.owner;
      switch(kind) {
         case 0:
            owner.active = false;
            return unit;
         default:
            owner.active = false;
            return unit;
      }
   }
}
