/*
 * Stored call that draws a graphics layer. The constructor keeps every argument for
 * Icons.drawGraphicsLayer, and invoke replays them with the composer taken from its first
 * argument.
 */
package unnamed;

public final class GraphicsLayerElement implements BinaryOperator {
    public final ModifierChain modifier;
    public final long primaryValue;
    public final long secondaryValue;
    public final float[] values;
    public final Shape shape;
    public final ActionHandler2 handler;
    public final int flags;
    public final byte defaultFlags;

    public GraphicsLayerElement(ModifierChain modifier, long primaryValue, long secondaryValue, float[] values, Shape shape, ActionHandler2 handler, int flags, int defaultFlags) {
        this.modifier = modifier;
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
        this.values = values;
        this.shape = shape;
        this.handler = handler;
        this.flags = flags;
        // Narrowed to a byte, so only the low eight bits of the int argument are kept.
        this.defaultFlags = (byte) defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposerHandle composer = (ComposerHandle) composerArg;
        // Bit 1 is always set in the flags before updateChanged, and the second invoke argument is
        // ignored.
        int changed = ComposerUtils.updateChanged(this.flags | 1);
        Icons.drawGraphicsLayer(this.modifier, this.primaryValue, this.secondaryValue, this.values, this.shape, this.handler, composer, changed, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
