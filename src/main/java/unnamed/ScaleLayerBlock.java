package unnamed;

import android.content.res.Resources;
import android.view.View;

import kotlin.Unit;

/**
 * A graphics layer block of the small widgets, applied to the layer (a View) it is given: kind 4
 * scales a pressed chip by value, kind 3 lifts a label by value dp (a negative value moves it
 * up), kind 5 fades a pulse dot as its phase (value, 0 to 1) runs.
 */
public final class ScaleLayerBlock implements Function4id {
    public final float value;
    public final byte kind;

    public ScaleLayerBlock(float value, byte kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object layer) {
        if (layer instanceof View) {
            View view = (View) layer;
            switch (this.kind) {
                case 3:
                    view.setTranslationY(this.value * Resources.getSystem().getDisplayMetrics().density);
                    break;
                case 4:
                    view.setScaleX(this.value);
                    view.setScaleY(this.value);
                    break;
                case 5:
                    // The dot is fully opaque at the start of a period and half faded at its end.
                    view.setAlpha(1.0F - 0.5F * this.value);
                    break;
                default:
                    break;
            }
        }
        return Unit.INSTANCE;
    }
}
