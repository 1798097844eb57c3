/*
 * Gives composable elements default apply and matches methods that pass the element itself along.
 */
package unnamed;

public interface ComposableCall extends ComposeElement {
   @Override
   default Object apply(ComposeFunction function, Object value) {
      return function.invoke(value, this);
   }

   @Override
   default boolean matches(AnimationSink predicate) {
      // The predicate result is unboxed, so a null or non-Boolean result throws.
      return (Boolean)predicate.test(this);
   }
}
