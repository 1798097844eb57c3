// Stand-in for Compose UI's AppendedSemanticsElement: the semantics modifier, whose block runs on its node's properties when the node gets it.
package unnamed;

public final class SemanticsElement implements ComposeModifier, SemanticsSource {
    public final boolean mergeDescendants;
    public final kotlin.jvm.functions.Function1 properties;

    public SemanticsElement(boolean mergeDescendants, kotlin.jvm.functions.Function1 properties) {
        this.mergeDescendants = mergeDescendants;
        this.properties = properties;
    }

    @Override
    public void applySemantics(UiNode node) {
        this.properties.invoke(new SemanticsProps(node));
    }
}
