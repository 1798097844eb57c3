// Stand-in for Compose UI's ShadowGraphicsLayerElement: a shadow of an elevation on a shape; nothing is drawn.
package unnamed;

public final class ShadowModifierElement implements ComposeModifier {
    public final float elevation;
    public final Object shape;
    public final boolean clip;
    public final long ambientColor;
    public final long spotColor;

    public ShadowModifierElement(float elevation, Object shape, boolean clip, long ambientColor, long spotColor) {
        this.elevation = elevation;
        this.shape = shape;
        this.clip = clip;
        this.ambientColor = ambientColor;
        this.spotColor = spotColor;
    }

    @Override
    public String toString() {
        return "shadow(" + this.elevation + ")";
    }
}
