// Stand-in for Compose UI's Shadow under its obfuscated name q53 (d: None); nothing is drawn.
package unnamed;

public final class q53 {
    public static final q53 d = new q53();
}
