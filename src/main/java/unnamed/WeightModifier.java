/*
 * Writes weight and fill into a parent's layout data. It reuses an existing WeightParentData
 * instance when given one, creates a fresh one otherwise, and returns it.
 */
package unnamed;

public final class WeightModifier extends LayoutModifierBase implements ParentDataModifier {
   public float weight;
   public boolean fill;

   public WeightModifier(float weight, boolean fill) {
      this.weight = weight;
      this.fill = fill;
   }

   @Override
   public final Object modifyParentData(Object parentData) {
      WeightParentData data;
      if (parentData instanceof WeightParentData) {
         data = (WeightParentData)parentData;
      } else {
         data = null;
      }

      if (data == null) {
         data = new WeightParentData();
      }

      data.weight = this.weight;
      data.fill = this.fill;
      return data;
   }
}
