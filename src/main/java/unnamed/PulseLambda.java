package unnamed;

import kotlin.Unit;

/**
 * Draw blocks of the avatar frames, chosen by kind; kind 13 draws the neon frame's glow at the
 * pulse phase. Drawing is not rebuilt here (the stand-in runtime draws nothing), so the block only
 * holds what it would draw with.
 */
public final class PulseLambda implements AnimationSink {
    public final AnimatedFloat phase;
    public final CornerRadii shape;
    public final byte kind;

    public PulseLambda(AnimatedFloat phase, CornerRadii shape, byte kind) {
        this.phase = phase;
        this.shape = shape;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object drawScope) {
        return Unit.INSTANCE;
    }
}
