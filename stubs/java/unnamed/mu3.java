// Stand-in for Compose UI's VectorKt.DefaultFillType (PathFillType.NonZero) under its obfuscated name mu3.
package unnamed;

public final class mu3 {
    public static final int a = 0;

    private mu3() {
    }
}
