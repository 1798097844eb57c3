// Stand-in for Compose foundation's LayoutWeightElement under the name HomeScreenContent creates it by.
package unnamed;

/** Another name of the weight element (see LayoutWeight). */
public final class WeightElement extends LayoutWeight {
    public WeightElement(float weight, boolean fill) {
        super(weight, fill);
    }
}
