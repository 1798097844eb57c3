// Stand-in for Coil's BitmapImage: a loaded image that is a bitmap.
package unnamed;

import android.graphics.Bitmap;

public final class BitmapImageSource extends ImageSource {
    public final Bitmap bitmap;

    public BitmapImageSource(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
