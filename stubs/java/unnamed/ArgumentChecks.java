// Stand-in for Compose's outlined require() failure (throwIllegalArgumentException) under the name UiHelpers calls it by.
package unnamed;

public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
