/*
 * Arrangement contract that fills outPosition from sizes, with spacing defaulting to zero.
 */
package unnamed;

public interface VerticalArrangement {
    default float getSpacing() {
        return 0.0F;
    }

    void arrange(d02 scope, int totalSize, int[] sizes, co1 layoutDirection, int[] outPosition);
}
