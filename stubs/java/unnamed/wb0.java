// Stand-in for a secondary description text composable under its obfuscated name wb0: emits its text, nothing is drawn.
package unnamed;

public final class wb0 {
    public static void f(String text, z22 modifier, Object style, ca0 composer, int changed, int defaults) {
        composer.startRestartGroup(-1283614913);
        composer.emitText(text, modifier);
        composer.endRestartGroup();
    }

    private wb0() {
    }
}
