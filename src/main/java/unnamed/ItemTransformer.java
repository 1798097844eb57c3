/*
 * Maps a ConfigHolder to a TransformResult; implementations must define hashCode.
 */
package unnamed;

public interface ItemTransformer {
   TransformResult transform(ConfigHolder config);

   @Override
   int hashCode();
}
