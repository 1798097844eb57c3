// Stand-in for Compose's outlined check() failure (throwIllegalStateException) under the name UiHelpers calls it by.
package unnamed;

public final class Check {
    private Check() {
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }
}
