// Stand-in for Compose UI's TextForegroundStyle (a text's color or brush) under its obfuscated name bj3.
package unnamed;

public final class bj3 {
    public final long color;

    public bj3(long color) {
        this.color = color;
    }
}
