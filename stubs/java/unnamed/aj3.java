// Stand-in for Compose UI's TextForegroundStyle.Unspecified under its obfuscated name aj3.
package unnamed;

public final class aj3 {
    public static final bj3 a = new bj3(16L);

    private aj3() {
    }
}
