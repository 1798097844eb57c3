// Stand-in for Compose UI's TextIndent under its obfuscated name dj3 (c: None).
package unnamed;

public final class dj3 {
    public static final dj3 c = new dj3();
}
