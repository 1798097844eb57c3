// Stand-in for Compose UI's TextUnitType (Unspecified, Sp, Em) under its obfuscated name gk3.
package unnamed;

public final class gk3 {
    public final long type;

    public gk3(long type) {
        this.type = type;
    }
}
