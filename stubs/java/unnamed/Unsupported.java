// Stand-in for a Compose ui-text internal error helper (renamed): the font weight adjustment cannot be combined with variation settings.
package unnamed;

public final class Unsupported {
    public static void raise() {
        throw new IllegalStateException("font weight adjustment with variation settings is not supported");
    }
}
