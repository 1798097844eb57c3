/*
 * Element that carries a ContentInvokable into a ContentNode: create builds a fresh node holding
 * it, and update writes it onto an existing node.
 */
package unnamed;

final class ContentElement extends ModifierElementBase {
    public final ContentInvokable content;

    public ContentElement(ContentInvokable contentInvokable) {
        this.content = contentInvokable;
    }

    @Override
    public final ElementNode create() {
        ContentNode contentNode = new ContentNode();
        contentNode.content = this.content;
        return contentNode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContentElement)) {
            return false;
        }
        ContentInvokable contentInvokable = ((ContentElement) obj).content;
        // Identity comparison: two elements match only when they hold the very same content
        // instance, not merely an equal one.
        return this.content == contentInvokable;
    }

    @Override
    public final void update(ElementNode node) {
        ((ContentNode) node).content = this.content;
    }

    @Override
    public final int hashCode() {
        return this.content.hashCode();
    }
}
