// Stand-in for Compose UI's PointerInputModifierNode (renamed): whether it takes events outside its bounds.
package unnamed;

public interface PointerHandlerNode {
    boolean interceptsOutOfBounds();
}
