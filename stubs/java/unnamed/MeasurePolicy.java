// Stand-in for Compose UI's MeasurePolicy under the name UiComponents gives its type: every LayoutPolicy is one.
package unnamed;

public interface MeasurePolicy {
}
