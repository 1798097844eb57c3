// Stand-in for Compose UI's TextDecoration under its obfuscated name kh3 (b: None).
package unnamed;

public final class kh3 {
    public static final kh3 b = new kh3(0);
    public final int mask;

    public kh3(int mask) {
        this.mask = mask;
    }
}
