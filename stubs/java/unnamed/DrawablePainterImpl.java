// Stand-in for Accompanist's / Coil's DrawablePainter: an Android drawable as a painter.
package unnamed;

import android.graphics.drawable.Drawable;

public final class DrawablePainterImpl extends PainterBase {
    public final Drawable drawable;

    public DrawablePainterImpl(Drawable drawable) {
        this.drawable = drawable;
    }
}
