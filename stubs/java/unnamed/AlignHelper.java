// Stand-in for Compose foundation's BoxScope.align(Modifier, alignment) under the name UiComponents calls it by.
package unnamed;

public final class AlignHelper {
    private AlignHelper() {
    }

    /** The empty chain aligned within its box. */
    public static ComposeElement align(Object alignment) {
        return EmptyModifier.INSTANCE.then(new ModifierElement("align", alignment));
    }
}
