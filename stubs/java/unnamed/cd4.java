// Stand-in for Compose material-icons' Icons.Filled.Close cache under its obfuscated name cd4.
package unnamed;

public final class cd4 {
    public static lf1 b;

    private cd4() {
    }
}
