/*
 * Immutable path command holding a move-to point, with value equality on its two coordinates.
 */
package unnamed;

public final class PathMoveTo extends PathCommand {
   public final float x;
   public final float y;

   public PathMoveTo(float x, float y) {
      super(3);
      this.x = x;
      this.y = y;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PathMoveTo)) {
         return false;
      } else {
         PathMoveTo that = (PathMoveTo)other;
         // Float.compare makes NaN equal to itself and keeps 0.0 and -0.0 distinct, matching
         // Float.hashCode in hashCode.
         if (Float.compare(this.x, that.x) != 0) {
            return false;
         } else {
            return Float.compare(this.y, that.y) == 0;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Combines the hashes as 31 * hash(x) + hash(y).
      return Float.hashCode(this.x) * 31 + Float.hashCode(this.y);
   }

   @Override
   public final String toString() {
      return Errors.finishWith(new StringBuilder("MoveTo(x=").append(this.x).append(", y="), this.y, ')');
   }
}
