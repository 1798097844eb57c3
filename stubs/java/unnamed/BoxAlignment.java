// Stand-in for Compose UI's MeasurePolicy under the name HomeScreenContent gives a box's policy; every LayoutPolicy is one.
package unnamed;

public interface BoxAlignment {
}
