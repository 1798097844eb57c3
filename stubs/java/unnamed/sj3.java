// Stand-in for Compose UI's TextMotion under its obfuscated name sj3 (c: Static).
package unnamed;

public final class sj3 {
    public static final sj3 c = new sj3();
}
