/*
 * Single-method factory that builds a LayoutMeasurer from an InvokerPair.
 */
package unnamed;

public interface LayoutMeasurerFactory {
    LayoutMeasurer create(final InvokerPair viewModel);
}
