// Stand-in for Compose UI's BitmapPainter: an image bitmap of a size (width high, height low 32 bits).
package unnamed;

public final class BitmapPainterImpl extends PainterBase {
    public final BitmapImage image;
    public final long size;
    /** FilterQuality.High when set. */
    public boolean highQuality;

    public BitmapPainterImpl(BitmapImage image, long size) {
        this.image = image;
        this.size = size;
    }
}
