/*
 * A layout modifier whose measure step is supplied as a function. measure wraps the raw
 * constraints in Constraints and returns whatever measureBlock yields.
 */
package unnamed;

public final class MeasureBlockModifier extends LayoutModifierBase implements LayoutModifier {
   public Function3 measureBlock;

   @Override
   public final DataSource measure(MeasureScope scope, MeasureScope2 measurable, long constraints) {
      return (DataSource)this.measureBlock.invoke(scope, measurable, new Constraints(constraints));
   }

   @Override
   public final String toString() {
      return "LayoutModifierImpl(measureBlock=" + this.measureBlock + ')';
   }
}
