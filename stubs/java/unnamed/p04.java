// Stand-in for Compose material-icons' Icons.AutoMirrored.Filled.Send cache under its obfuscated name p04.
package unnamed;

public final class p04 {
    public static lf1 a;

    private p04() {
    }
}
