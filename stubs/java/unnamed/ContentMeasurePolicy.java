// Stand-in for Compose animation's AnimatedContentMeasurePolicy: kept on AnimatedContent's node, nothing is measured.
package unnamed;

public final class ContentMeasurePolicy {
    public final SelectionHolder rootScope;

    public ContentMeasurePolicy(SelectionHolder rootScope) {
        this.rootScope = rootScope;
    }
}
