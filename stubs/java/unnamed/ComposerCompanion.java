// Stand-in for the Compose runtime's Composer.Companion.Empty holder under the name GroupNameEditor reads it from.
package unnamed;

public final class ComposerCompanion {
    public static final yi4 EMPTY = EmptyMarker.EMPTY;

    private ComposerCompanion() {
    }
}
