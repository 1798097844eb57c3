// Stand-in for Compose UI's ParagraphStyle defaults under its obfuscated name kf2: a line height left unspecified, b the paragraph companion.
package unnamed;

public final class kf2 {
    public static final long a = TextStyle.UNSPECIFIED_UNIT;
    public static final int b = 0;

    private kf2() {
    }
}
