// Stand-in for Compose Material3's Typography under its obfuscated name xp3, with the styles read by their obfuscated field names.
package unnamed;

public final class xp3 {
    /** bodyLarge (j), as CommunityComposables reads it. */
    public final bk3 j = new TextStyle();
    public final bk3 i = new TextStyle();
    public final bk3 l = new TextStyle();
    /** titleSmall (m), as MessageComposables reads it. */
    public final bk3 m = new TextStyle();
    /** bodyMedium (k), labelMedium (n) and labelSmall (o), as FieldComposablesKt reads them. */
    public final bk3 k = new TextStyle();
    public final bk3 n = new TextStyle();
    public final bk3 o = new TextStyle();
}
