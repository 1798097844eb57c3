/*
 * Collects static helpers. They round to int and long with a NaN check, trace only on API 29 and
 * later, map a shape's clipped bounds through its position transform, and fix the color-role
 * constants.
 */
package unnamed;

import android.os.Build;

public abstract class RoundingUtils {
   public static final ColorRole SURFACE;
   public static final ColorRole ON_SURFACE;
   public static final ColorRole SURFACE_CONTAINER;
   public static final ColorRole ON_SURFACE_VARIANT;
   public static final ColorRole CONTENT_COLOR;
   public static final ColorRole CONTENT_VARIANT_COLOR;

   public static int roundToInt(double input) {
      int outputValue;
      if (Double.isNaN(input)) {
         Checks.fail("Cannot round NaN value.");
         outputValue = 0;
      } else if (input > (double)Integer.MAX_VALUE) {
         outputValue = Integer.MAX_VALUE;
      } else if (input < (double)Integer.MIN_VALUE) {
         outputValue = Integer.MIN_VALUE;
      } else {
         outputValue = (int) Math.round(input);
      }

      return outputValue;
   }

   public static int roundToInt(float input) {
      int outputValue;
      if (Float.isNaN(input)) {
         Checks.fail("Cannot round NaN value.");
         outputValue = 0;
      } else {
         // Math.round(float) already saturates at the int limits, so this overload needs no
         // clamping branch.
         outputValue = Math.round(input);
      }

      return outputValue;
   }

   public static long roundToLong(double input) {
      long outputValue;
      if (Double.isNaN(input)) {
         Checks.fail("Cannot round NaN value.");
         outputValue = 0L;
      } else {
         outputValue = Math.round(input);
      }

      return outputValue;
   }

   public static final void traceSection(long label, String message) {
      if (Build.VERSION.SDK_INT >= 29) {
         TraceApi29.trace(label, message);
      }
   }

   public static final Bounds transformBoundsRect(ShapeNode shapeNode) {
      Bounds bounds = ShapeUtils.clippedBounds(
              shapeNode,
              true
      );
      // Positions go to mapPosition packed in a long, with x in the high 32 bits and y in the low
      // 32, and come back the same way; both corners are mapped separately and then unpacked.
      final long leftTop = shapeNode.mapPosition(
              bounds.topLeft()
      );

      float boundsRight = bounds.right;
      float boundsBottom = bounds.bottom;
      final long rightBottom = shapeNode.mapPosition(
              (long) Float.floatToRawIntBits(boundsRight) << 32
                      | Float.floatToRawIntBits(boundsBottom) & 0xFFFFFFFFL
      );

      final float left = Float.intBitsToFloat(
              (int)(leftTop >> 32)
      );

      final float top = Float.intBitsToFloat(
              (int)(leftTop & 0xFFFFFFFFL)
      );

      final float right = Float.intBitsToFloat(
              (int)(rightBottom >> 32)
      );

      final float y = Float.intBitsToFloat(
              (int)(rightBottom & 0xFFFFFFFFL)
      );
      return new Bounds(left, top, right, y);
   }

   static {
      SURFACE = ColorRole.Surface;
      ON_SURFACE = ColorRole.OnSurface;
      SURFACE_CONTAINER = ColorRole.SurfaceContainer;
      ON_SURFACE_VARIANT = ColorRole.OnSurfaceVariant;
      // The content colors are aliases of the on-surface roles, not separate roles.
      CONTENT_COLOR = ON_SURFACE;
      CONTENT_VARIANT_COLOR = ON_SURFACE_VARIANT;
   }
}
