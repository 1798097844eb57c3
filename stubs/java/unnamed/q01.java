// Stand-in for Compose UI's Fill draw style under its obfuscated name q01 (a: the one Fill).
package unnamed;

public final class q01 extends vr0 {
    public static final q01 a = new q01();
}
