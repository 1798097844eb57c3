// Stand-in for the Kotlin runtime's NoWhenBranchMatchedException thrower under its obfuscated name ix0.
package unnamed;

public final class ix0 {
    private ix0() {
    }

    public static void d() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
