// Stand-in for Compose UI's TextAlign boxed under its obfuscated name og3 (3 Center, 6 End...); not drawn.
package unnamed;

public final class og3 {
    public final int value;

    public og3(int value) {
        this.value = value;
    }
}
