package unnamed;

import kotlin.Unit;

/**
 * Draw blocks of the avatar frames over a radius, chosen by kind; kind 1 draws the halo frame.
 * Drawing is not rebuilt here (the stand-in runtime draws nothing), so the block only holds what
 * it would draw with.
 */
public final class RadiusLambda implements AnimationSink {
    public final float radius;
    public final byte kind;

    public RadiusLambda(float radius, byte kind) {
        this.radius = radius;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object drawScope) {
        return Unit.INSTANCE;
    }
}
