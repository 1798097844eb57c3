// Stand-in for the Compose runtime's Composer.Companion.Empty holder under the name AvatarComponents reads it from.
package unnamed;

public final class AvatarDefaults {
    public static final yi4 EMPTY = EmptyMarker.EMPTY;

    private AvatarDefaults() {
    }
}
