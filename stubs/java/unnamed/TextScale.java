// Stand-in for Compose UI's BaselineShift boxed: a multiplier of the font's ascent.
package unnamed;

public final class TextScale {
    public final float value;

    public TextScale(float value) {
        this.value = value;
    }
}
