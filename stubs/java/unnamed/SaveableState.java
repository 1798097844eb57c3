// Stand-in for the Compose runtime's rememberSaveable(inputs, init) under the name BridgeScreensKt calls it by; hands on to SaveableHelpers.rememberSaveable.
package unnamed;

public final class SaveableState {
    private SaveableState() {
    }

    public static Object rememberSaved(Object[] inputs, ValueProvider init, Composer composer) {
        return SaveableHelpers.rememberSaveable(inputs, null, init, composer, 0);
    }
}
