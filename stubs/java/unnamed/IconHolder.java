// Stand-in for the holder of an image painter that ScreenContentLambda draws (renamed).
package unnamed;

public final class IconHolder {
    public final Object painter;

    public IconHolder(Object painter) {
        this.painter = painter;
    }
}
