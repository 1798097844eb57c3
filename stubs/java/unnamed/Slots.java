// Stand-in for the Compose runtime's Composer.Companion.Empty holder under the name AppUiUtils reads it from.
package unnamed;

public final class Slots {
    public static final yi4 EMPTY = EmptyMarker.EMPTY;

    private Slots() {
    }
}
