/*
 * Supplies a value from a ViewModel according to kind: kind 0 calls dispatch(null, null) and then
 * throws a NullPointerException, while kind 1 and any other kind return target.snapshot().
 */
package unnamed;

public final class ValueSupplier implements Supplier {
   public final byte kind;
   public final ViewModel target;

   public ValueSupplier(ViewModel target, SourceKey source) {
      this.kind = 0;
      this.target = target;
   }

   public ValueSupplier(ViewModel target, byte kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public Object get() {
      byte kind = this.kind;
      ViewModel target = this.target;
      switch(kind) {
         case 0:
            target.dispatch(null, null);
            throw null;
         case 1:
         default:
            return target.snapshot();
      }
   }
}
