// Stand-in for Compose UI's FontFamily (a named family) under its obfuscated name i41; nothing is drawn, so it only names the family.
package unnamed;

public final class i41 extends e41 {
    public final String name;

    public i41(String name) {
        this.name = name;
    }
}
