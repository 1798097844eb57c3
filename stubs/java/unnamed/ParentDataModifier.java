// Stand-in for Compose UI's ParentDataModifier: a modifier element that gives its parent layout data about the child.
package unnamed;

public interface ParentDataModifier extends Modifier {
    Object modifyParentData(Object parentData);
}
