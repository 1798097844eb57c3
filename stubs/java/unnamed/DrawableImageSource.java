// Stand-in for Coil's DrawableImage: a loaded image that is a drawable.
package unnamed;

import android.graphics.drawable.Drawable;

public final class DrawableImageSource extends ImageSource {
    public final Drawable drawable;

    public DrawableImageSource(Drawable drawable) {
        this.drawable = drawable;
    }
}
