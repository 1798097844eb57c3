// Stand-in for Compose animation's Animatable<Float> under its obfuscated name jd: its current value; nothing animates here.
package unnamed;

public final class jd {
    public float value;

    public jd(float value) {
        this.value = value;
    }
}
