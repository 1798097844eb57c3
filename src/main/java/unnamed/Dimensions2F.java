/*
 * Immutable pair of horizontal and vertical floats. Equality is decided by FloatComparator.equal
 * on horizontal and vertical, the other comparisons being between constants. The hash likewise
 * mixes only horizontal and vertical with constant zero terms, so objects that compare equal also
 * hash equal.
 */
package unnamed;

public final class Dimensions2F {
   public final float horizontal;
   public final float vertical;

   public Dimensions2F(float horizontal, float vertical) {
      this.horizontal = horizontal;
      this.vertical = vertical;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other != null && other instanceof Dimensions2F) {
            Dimensions2F that = (Dimensions2F)other;
            return FloatComparator.equal(0.0F, 0.0F) && FloatComparator.equal(0.0F, 0.0F) && FloatComparator.equal(0.0F, 0.0F) && FloatComparator.equal(this.horizontal, that.horizontal) && FloatComparator.equal(this.vertical, that.vertical);
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      int leading = SharedUtils.mixFloat(0.0F, SharedUtils.mixFloat(0.0F, Float.hashCode(0.0F) * 31, 31), 31);
      int withHorizontal = SharedUtils.mixFloat(this.horizontal, leading, 31);
      return Float.hashCode(this.vertical) + withHorizontal;
   }
}
