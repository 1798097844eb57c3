// Stand-in for Compose Material3's Typography under its obfuscated name xp3, with the styles read by their obfuscated field names.
package unnamed;

public final class xp3 {
    public final bk3 i = new TextStyle();
    public final bk3 l = new TextStyle();
}
