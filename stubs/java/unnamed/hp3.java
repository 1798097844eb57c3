// Stand-in for the theme's typography holder under its obfuscated name hp3.
package unnamed;

public final class hp3 {
    public static final xp3 b = new xp3();

    private hp3() {
    }
}
