// Stand-in for the Compose runtime's Composer.Companion.Empty holder under its obfuscated name w90.
package unnamed;

public final class w90 {
    public static final yi4 a = EmptyMarker.EMPTY;

    private w90() {
    }
}
