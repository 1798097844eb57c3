// Stand-in for the Compose runtime's mutableStateOf and rememberUpdatedState under the name AppUiUtils calls them by.
package unnamed;

public final class ScopedProvider {
    private ScopedProvider() {
    }

    public static MutableStateHolder mutableStateOf(Object value) {
        return StateFactory.mutableStateOf(value);
    }

    public static MutableStateHolder rememberUpdated(Object value, Object composer) {
        return StateFactory.rememberUpdated(value, composer);
    }
}
