// Stand-in for Compose UI's Modifier under the name ComposeUtils.kt gives it, with its then.
package unnamed;

/**
 * Another name of the modifier chain (see Modifier). Its elements are kept, not applied:
 * nothing is measured or drawn. A node reads the SemanticsSource elements of its chain (a click
 * handler...) when its modifier is set (see UiNode), going down the outer and inner halves of a
 * CombinedModifier. EmptyModifier and BaseModifier are the empty chain.
 */
public interface ComposeModifier extends ComposeElement {
    default ComposeModifier then(ComposeModifier other) {
        return other == EmptyModifier.INSTANCE ? this : new CombinedModifier(this, other);
    }
}
