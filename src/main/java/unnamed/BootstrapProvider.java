/*
 * Interface that adds no members to LayoutMeasurerFactory.
 */
package unnamed;

public interface BootstrapProvider extends LayoutMeasurerFactory {
}
