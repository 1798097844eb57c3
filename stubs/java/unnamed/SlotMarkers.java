// Stand-in for the Compose runtime's Composer.Companion.Empty holder under the name AndroidUtils reads it from.
package unnamed;

public final class SlotMarkers {
    public static final yi4 EMPTY = EmptyMarker.EMPTY;

    private SlotMarkers() {
    }
}
