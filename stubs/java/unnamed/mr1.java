// Stand-in for Compose foundation's rememberLazyListState under its obfuscated name mr1.
package unnamed;

public final class mr1 {
    private mr1() {
    }

    public static kr1 a(ca0 composer) {
        Object state = composer.L();
        if (state == w90.a) {
            state = new kr1();
            composer.h0(state);
        }
        return (kr1) state;
    }
}
