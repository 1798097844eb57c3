/*
 * One colour a colour option row offers: the colour as Compose packs it (ARGB in the high 32 bits),
 * which the row's swatch content draws.
 */
package unnamed;

public final class ColorEntry {
    public final long color;

    public ColorEntry(long color) {
        this.color = color;
    }
}
