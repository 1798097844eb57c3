// Stand-in for the Compose runtime's Composer.Companion.Empty holder under the name SignupFormContent reads it from.
package unnamed;

public final class ComposeMarkers {
    public static final yi4 EMPTY = EmptyMarker.EMPTY;

    private ComposeMarkers() {
    }
}
