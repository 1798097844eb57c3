// Stand-in for Compose UI's BaselineShift boxed under its obfuscated name gs (a: the shift as a fraction).
package unnamed;

public final class gs {
    public final float a;

    public gs(float value) {
        this.a = value;
    }
}
