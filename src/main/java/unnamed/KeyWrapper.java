/*
 * Modifier element carrying a NodeKey: create builds a KeyedNode with the key, update copies the
 * key onto an existing node, and equality and hashing rest on the key alone.
 */
package unnamed;

final class KeyWrapper extends NodeElement {

    public final NodeKey key;

    public KeyWrapper(NodeKey key) {
        this.key = key;
    }

    @Override
    public final ModifierNodeBase create() {
        KeyedNode node = new KeyedNode();
        node.key = this.key;
        return node;
    }

    @Override
    public final void update(ModifierNodeBase node) {
        ((KeyedNode) node).key = this.key;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof KeyWrapper ? (KeyWrapper) obj : null) != null && Equality.areEqual(this.key, ((KeyWrapper) obj).key);
    }
}
