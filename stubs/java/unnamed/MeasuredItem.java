// Stand-in for Compose UI's Measurable (IntrinsicMeasurable.parentData) under the name ResultUtils reads it by.
package unnamed;

public interface MeasuredItem {
    /** The data the child's parent-data modifiers left for its layout, such as a LayoutWeight. */
    Object getParentData();
}
