/*
 * Modifier element that creates and updates FocusRequesterNode instances bound to a
 * FocusRequester. Equality and hash depend only on that requester, so two elements holding the
 * same requester count as equal.
 */
package unnamed;

final class FocusRequesterElement extends NodeElement {
   public final FocusRequester focusRequester;

   public FocusRequesterElement(FocusRequester focusRequester) {
      this.focusRequester = focusRequester;
   }

   @Override
   public boolean equals(Object other) {
      label22: {
         if (this != other) {
            if (other instanceof FocusRequesterElement) {
               FocusRequesterElement that = (FocusRequesterElement)other;
               if (Intrinsics.areEqual(this.focusRequester, that.focusRequester)) {
                  break label22;
               }
            }

            return false;
         }
      }

      return true;
   }

   @Override
   public ModifierNode create() {
      FocusRequesterNode node = new FocusRequesterNode();
      node.focusRequester = this.focusRequester;
      return node;
   }

   @Override
   public void update(ModifierNode node) {
      FocusRequesterNode requesterNode = (FocusRequesterNode)node;
      // The node must leave the old requester's node collection before joining the new one, or the
      // old requester would still point at it.
      requesterNode.focusRequester.nodes.remove(requesterNode);
      requesterNode.focusRequester = this.focusRequester;
      this.focusRequester.nodes.add(requesterNode);
   }

   @Override
   public int hashCode() {
      return this.focusRequester.hashCode();
   }

   @Override
   public String toString() {
      return "FocusRequesterElement(focusRequester=" + this.focusRequester + ')';
   }
}
