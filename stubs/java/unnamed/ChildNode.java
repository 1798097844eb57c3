// Stand-in for Compose UI's NodeCoordinator under the name ShapeUtils gives it: one coordinator of a layout node's chain, with the one it wraps.
package unnamed;

public abstract class ChildNode implements ShapeNode {
    public ChildNode next;
}
