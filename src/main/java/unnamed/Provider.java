/*
 * Supplies LayoutData through its single getter.
 */
package unnamed;

public interface Provider {
    LayoutData getLayout();
}
