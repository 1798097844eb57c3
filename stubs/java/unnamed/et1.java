// Stand-in for Compose UI's LineBreak companion under its obfuscated name et1 (b: Simple, packed).
package unnamed;

public final class et1 {
    public static final int b = 0x10101;

    private et1() {
    }
}
