// Stand-in for Compose UI's FontSynthesis boxed under its obfuscated name c51 (a: the flags, 65535 All).
package unnamed;

public final class c51 {
    public final int a;

    public c51(int value) {
        this.a = value;
    }
}
