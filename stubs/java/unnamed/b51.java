// Stand-in for Compose UI's FontStyle boxed under its obfuscated name b51 (a: 0 normal, 1 italic); it is a FontStyleValue.
package unnamed;

public final class b51 extends FontStyleValue {
    public final int a;

    public b51(int value) {
        super(value);
        this.a = value;
    }
}
