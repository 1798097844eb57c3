// Stand-in for Compose UI's PathNode.Close under its obfuscated name bg2 (c: the one Close).
package unnamed;

public final class bg2 {
    public static final bg2 c = new bg2();
}
