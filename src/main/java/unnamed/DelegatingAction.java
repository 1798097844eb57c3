/*
 * Supplier that, on each get(), applies the stored Transformer to the stored Ref and returns
 * Unit.INSTANCE.
 */
package unnamed;

public final class DelegatingAction implements Supplier {

   public final byte flags;
   public final Transformer action;
   public final Ref state;

   public DelegatingAction(Transformer action, Ref state, byte flags) {
      this.flags = flags;
      this.action = action;
      this.state = state;
   }

   @Override
   public final Object get() {
      byte b = this.flags;
      Unit unit = Unit.INSTANCE;
      Ref ref = this.state;
      Transformer actionhandler = this.action;
      // Every flags value reaches the same call, so flags does not change the outcome.
      switch(b) {
         case 0:
            actionhandler.transform(ref);
            return unit;
         case 1:
            actionhandler.transform(ref);
            return unit;
         default:
            actionhandler.transform(ref);
            return unit;
      }
   }
}
