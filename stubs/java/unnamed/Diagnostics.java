// Stand-in for the Compose runtime's composeRuntimeError: the internal error it throws.
package unnamed;

public final class Diagnostics {
    public static void warn(String message) {
        throw new IllegalStateException("Compose Runtime internal error. Unexpected or incorrect use of the Compose internal runtime API (" + message + "). Please report to Google or use https://goo.gle/compose-feedback");
    }

    private Diagnostics() {
    }
}
