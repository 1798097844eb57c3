// Stand-in for the Compose runtime's mutableStateOf (a) and rememberUpdatedState (b) under its obfuscated name z34; hands on to StateFactory.
package unnamed;

public final class z34 {
    private z34() {
    }

    public static k52 a(Object value) {
        return StateFactory.mutableStateOf(value);
    }

    public static k52 b(Object value, ca0 composer) {
        return StateFactory.rememberUpdatedState(value, composer);
    }
}
