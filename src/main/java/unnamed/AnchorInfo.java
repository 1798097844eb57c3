/*
 * A value object naming a point by direction, offset and selectable id, with equality and hashing
 * over exactly those three fields.
 */
package unnamed;

public final class AnchorInfo {
   public final Direction direction;
   public final int offset;
   public final long selectableId;

   public AnchorInfo(Direction direction, int offset, long selectableId) {
      this.direction = direction;
      this.offset = offset;
      this.selectableId = selectableId;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AnchorInfo)) {
         return false;
      } else {
         AnchorInfo that = (AnchorInfo)other;
         // direction is compared by reference, not with equals.
         if (this.direction != that.direction) {
            return false;
         } else if (this.offset != that.offset) {
            return false;
         } else {
            return this.selectableId == that.selectableId;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Only the three fields compared in equals feed the hash, so equal anchors always hash
      // alike.
      return Long.hashCode(this.selectableId) + (Errors.combine(this.offset, this.direction.hashCode() * 31, 31));
   }

   @Override
   public final String toString() {
      return "AnchorInfo(direction=" + this.direction + ", offset=" + this.offset + ", selectableId=" + this.selectableId + ')';
   }
}
