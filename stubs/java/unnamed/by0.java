// Stand-in for an outlined throw helper (renamed) that OkHttp's Protocol.get calls: throws IOException(message).
package unnamed;

import java.io.IOException;

public final class by0 {
    private by0() {
    }

    public static void j(String message) {
        by0.<RuntimeException>sneakyThrow(new IOException(message));
    }

    // Kotlin has no checked exceptions: the caller declares none.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
