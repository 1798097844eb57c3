/*
 * The main column's graphics layer block (kind 1): while the modal menu opens, its progress (the
 * float state, 0 closed to 1 open) fades the column behind it to half.
 */
package unnamed;

import android.view.View;

import kotlin.Unit;

public final class ScrollModifierBlock implements OneArgFunction {
    public final ScrollTracker progress;
    public final byte kind;

    public ScrollModifierBlock(ScrollTracker progress, byte kind) {
        this.progress = progress;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object layer) {
        if (layer instanceof View) {
            ((View) layer).setAlpha(1.0F - 0.5F * this.progress.getFloatValue());
        }
        return Unit.INSTANCE;
    }
}
