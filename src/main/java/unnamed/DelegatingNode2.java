/*
 * Draw node that passes every draw scope it receives to its delegate.
 */
package unnamed;

public final class DelegatingNode2 extends ModifierNode implements DrawModifierNode {
    public Transformer delegate;

    @Override
    public final void forwardTo(DrawScope drawScope) {
        this.delegate.transform(drawScope);
    }
}
