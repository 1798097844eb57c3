// Stand-in for Compose UI's Modifier under the name UiComponents, ScreenContentLambda and the shell's screens give it: the modifier chain.
package unnamed;

/**
 * Another name of the modifier chain (see Modifier and ComposeModifier). Every ComposeModifier is
 * one, so the chains built by the other stand-ins flow into the screens that use this name.
 */
public interface ComposeElement extends Modifier {
    /** This chain followed by other; the empty modifier adds nothing on either side. */
    default ComposeElement then(ComposeElement other) {
        if (other == null || Modifier.isEmpty(other)) {
            return this;
        }
        if (Modifier.isEmpty(this)) {
            return other;
        }
        return new CombinedModifier(this, other);
    }
}
