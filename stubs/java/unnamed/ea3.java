// Stand-in for Compose UI's SpanStyle defaults (font size 14sp, letter spacing 0sp, transparent background, black text) under its obfuscated name ea3; TextUnits packed as in TextStyle.
package unnamed;

public final class ea3 {
    public static final long a = 0x100000000L | Float.floatToRawIntBits(14.0F);
    public static final long b = 0x100000000L;
    public static final long c = 0L;
    public static final bj3 d = new bj3(0xFF000000L << 32);

    private ea3() {
    }
}
