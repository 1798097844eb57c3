// Stand-in for the Kotlin standard library's closeFinally (use {}): closes after a failure, keeping a close failure as suppressed.
package unnamed;

public final class CloseHelper {
    public static void closeSuppressed(AutoCloseable closeable, Throwable cause) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeFailure) {
            cause.addSuppressed(closeFailure);
        }
    }
}
