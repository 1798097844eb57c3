// Stand-in for the Kotlin runtime's NoWhenBranchMatchedException and IllegalStateException throwers under their obfuscated name ix0.
package unnamed;

public final class ix0 {
    private ix0() {
    }

    public static void d() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void q(String message) {
        throw new IllegalStateException(message);
    }
}
