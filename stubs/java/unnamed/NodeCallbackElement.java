// Stand-in for Compose UI's drag-and-drop source/target modifier element: the two callbacks it was made with.
package unnamed;

public final class NodeCallbackElement implements ComposeModifier {
    public final Lambda1 first;
    public final Lambda1 second;

    public NodeCallbackElement(Lambda1 first, Lambda1 second) {
        this.first = first;
        this.second = second;
    }
}
