/*
 * Holds an immutable relative arc path segment with seven fields: two ellipse radii, theta, the
 * isMoreThanHalf and isPositiveArc flags, and the arcStartDx and arcStartDy offsets. The
 * constructor passes 3 to PathSegment. equals and hashCode both cover all seven fields, and
 * toString prints them as RelativeArcTo(...).
 */
package unnamed;

public final class RelativeArcSegment extends PathSegment {
   public final float horizontalEllipseRadius;
   public final float verticalEllipseRadius;
   public final float theta;
   public final boolean isMoreThanHalf;
   public final boolean isPositiveArc;
   public final float arcStartDx;
   public final float arcStartDy;

   public RelativeArcSegment(float horizontalEllipseRadius, float verticalEllipseRadius, float theta, boolean isMoreThanHalf, boolean isPositiveArc, float arcStartDx, float arcStartDy) {
      super(3);
      this.horizontalEllipseRadius = horizontalEllipseRadius;
      this.verticalEllipseRadius = verticalEllipseRadius;
      this.theta = theta;
      this.isMoreThanHalf = isMoreThanHalf;
      this.isPositiveArc = isPositiveArc;
      this.arcStartDx = arcStartDx;
      this.arcStartDy = arcStartDy;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RelativeArcSegment)) {
         return false;
      } else {
         RelativeArcSegment segment = (RelativeArcSegment)other;
         // Float.compare is used instead of ==, so NaN equals NaN and 0.0f differs from -0.0f;
         // this keeps equals consistent with the Float.hashCode based hash.
         if (Float.compare(this.horizontalEllipseRadius, segment.horizontalEllipseRadius) != 0) {
            return false;
         } else if (Float.compare(this.verticalEllipseRadius, segment.verticalEllipseRadius) != 0) {
            return false;
         } else if (Float.compare(this.theta, segment.theta) != 0) {
            return false;
         } else if (this.isMoreThanHalf != segment.isMoreThanHalf) {
            return false;
         } else if (this.isPositiveArc != segment.isPositiveArc) {
            return false;
         } else if (Float.compare(this.arcStartDx, segment.arcStartDx) != 0) {
            return false;
         } else {
            return Float.compare(this.arcStartDy, segment.arcStartDy) == 0;
         }
      }
   }

   public int hashCode() {
      // Folds the fields in declaration order, from horizontalEllipseRadius first to arcStartDy
      // added last, and passes 31 as the multiplier to each combine step, so changing any single
      // field changes the input to every later step.
      return Float.hashCode(this.arcStartDy) + FloatHash.combine(this.arcStartDx, BoolHash.combine(BoolHash.combine(FloatHash.combine(this.theta, FloatHash.combine(this.verticalEllipseRadius, Float.hashCode(this.horizontalEllipseRadius) * 31, 31), 31), 31, this.isMoreThanHalf), 31, this.isPositiveArc), 31);
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("RelativeArcTo(horizontalEllipseRadius=");
      builder.append(this.horizontalEllipseRadius);
      builder.append(", verticalEllipseRadius=");
      builder.append(this.verticalEllipseRadius);
      builder.append(", theta=");
      builder.append(this.theta);
      builder.append(", isMoreThanHalf=");
      builder.append(this.isMoreThanHalf);
      builder.append(", isPositiveArc=");
      builder.append(this.isPositiveArc);
      builder.append(", arcStartDx=");
      builder.append(this.arcStartDx);
      builder.append(", arcStartDy=");
      // The last value and the closing ')' go through CanvasUtil.appendClosing, and its result is
      // returned as the string.
      return CanvasUtil.appendClosing(builder, this.arcStartDy, ')');
   }
}
