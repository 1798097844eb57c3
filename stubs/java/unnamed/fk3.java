// Stand-in for Compose UI's TextUnit companion under its obfuscated name fk3: the unit types.
package unnamed;

public final class fk3 {
    public static final gk3[] b = {new gk3(0L), new gk3(0x100000000L), new gk3(0x200000000L)};

    private fk3() {
    }
}
