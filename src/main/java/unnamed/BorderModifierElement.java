/*
 * Immutable border description, a width and a filled flag, that creates or refreshes a
 * BorderModifierNode. createNode copies both values into a new node. updateNode copies them into a
 * node that must already be a BorderModifierNode, or the cast throws.
 */
package unnamed;

public final class BorderModifierElement extends ModifierElement {
   public final float width;
   public final boolean filled;

   public BorderModifierElement(float width, boolean filled) {
      this.width = width;
      this.filled = filled;
   }

   @Override
   public final ModifierNode createNode() {
      BorderModifierNode node = new BorderModifierNode();
      node.width = this.width;
      node.filled = this.filled;
      return node;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      BorderModifierElement element;
      if (other instanceof BorderModifierElement) {
         element = (BorderModifierElement) other;
      } else {
         element = null;
      }
      if (element == null) {
         return false;
      }
      // Widths compare with float ==, so an element with a NaN width equals only itself, through
      // the identity check above.
      return this.width == element.width && this.filled == element.filled;
   }

   @Override
   public final int hashCode() {
      int hash = Float.hashCode(this.width) * 31;
      return Boolean.hashCode(this.filled) + hash;
   }

   @Override
   public final void updateNode(ModifierNode modifierNode) {
      BorderModifierNode node = (BorderModifierNode) modifierNode;
      node.width = this.width;
      node.filled = this.filled;
   }
}
