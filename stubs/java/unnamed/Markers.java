// Stand-in for the Compose runtime's Composer.Companion.Empty holder under the name ComposeContentLambda reads it from.
package unnamed;

public final class Markers {
    public static final yi4 EMPTY = EmptyMarker.EMPTY;

    private Markers() {
    }
}
