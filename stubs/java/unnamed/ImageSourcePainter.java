// Stand-in for Coil's ImagePainter: any other Coil image as a painter.
package unnamed;

public final class ImageSourcePainter extends PainterBase {
    public final ImageSource image;

    public ImageSourcePainter(ImageSource image) {
        this.image = image;
    }
}
