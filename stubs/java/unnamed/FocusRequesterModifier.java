// Stand-in for Compose UI's FocusRequesterElement: the modifier that binds a node to a focus requester.
package unnamed;

public final class FocusRequesterModifier implements ComposeModifier {
    public final FocusRequesterHandle focusRequester;

    public FocusRequesterModifier(FocusRequesterHandle focusRequester) {
        this.focusRequester = focusRequester;
    }
}
