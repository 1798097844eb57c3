// Stand-in for the Compose runtime's Composer.Companion.Empty holder under the name the screens read it from.
package unnamed;

public final class ComposerSentinels {
    public static final yi4 EMPTY = EmptyMarker.EMPTY;
    public static final yi4 empty = EmptyMarker.EMPTY;

    private ComposerSentinels() {
    }
}
