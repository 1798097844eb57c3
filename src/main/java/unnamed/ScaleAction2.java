package unnamed;

import android.view.View;

import kotlin.Unit;

/**
 * The graphics layer block of a pressed card (kind 1): scales the layer (a View) by the value of
 * the animated scale state when it is applied.
 */
public final class ScaleAction2 implements Function4id {
    public final StateValue scale;
    public final byte kind;

    public ScaleAction2(StateValue scale, byte kind) {
        this.scale = scale;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object layer) {
        if (layer instanceof View) {
            float value = ((Number) this.scale.getValue()).floatValue();
            ((View) layer).setScaleX(value);
            ((View) layer).setScaleY(value);
        }
        return Unit.INSTANCE;
    }
}
