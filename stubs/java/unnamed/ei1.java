// Stand-in for Compose animation's Animatable(initialValue) factory under its obfuscated name ei1.
package unnamed;

public final class ei1 {
    private ei1() {
    }

    public static jd a(float initialValue) {
        return new jd(initialValue);
    }
}
