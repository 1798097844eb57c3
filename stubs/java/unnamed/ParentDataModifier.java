// Stand-in for Compose UI's ParentDataModifierNode: a node that gives its parent layout data about its child.
package unnamed;

public interface ParentDataModifier {
    Object modifyParentData(Object parentData);
}
