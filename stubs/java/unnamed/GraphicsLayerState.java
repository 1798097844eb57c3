// Stand-in for Compose UI's graphics layer scope (ReusableGraphicsLayerScope) as ValueMapper kind 23 sets it: on or off, and its dirty flags.
package unnamed;

public class GraphicsLayerState {
    public boolean enabled;
    public int dirtyFlags;
}
