// Stand-in for Compose material-icons' Icons.Filled.Add cache under its obfuscated name eh4.
package unnamed;

public final class eh4 {
    public static lf1 a;

    private eh4() {
    }
}
