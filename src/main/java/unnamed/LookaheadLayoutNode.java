/*
 * Drives the lookahead pass for one layout node. It measures through the node's measure policy and
 * answers intrinsic-size queries through the node's current layout policy. It places children
 * through the node's lookahead measurer and reads alignment lines. Measuring first resets the
 * children's usage state. Alignment queries record on the parent delegate whether they happened
 * during its measuring or during its layout.
 */
package unnamed;

public final class LookaheadLayoutNode extends LookaheadDelegateBase {
   @Override
   public final void placeChildren() {
      LookaheadMeasurer measurer = this.coordinator.layoutNode.layoutDelegate.lookaheadPass;
      measurer.replace();
   }

   @Override
   public final int maxIntrinsicHeight(int width) {
      // All four intrinsic queries follow the same path: take the current policy and ask it,
      // passing the intrinsics owner's inner coordinator and children.
      IntrinsicsPolicy intrinsics = this.coordinator.layoutNode.intrinsicsPolicy();
      LayoutPolicy policy = intrinsics.currentPolicy();
      TreeNode node = (TreeNode)intrinsics.owner;
      return policy.maxIntrinsicHeight(node.nodes.innerCoordinator, node.children(), width);
   }

   @Override
   public final int maxIntrinsicWidth(int height) {
      IntrinsicsPolicy intrinsics = this.coordinator.layoutNode.intrinsicsPolicy();
      LayoutPolicy policy = intrinsics.currentPolicy();
      TreeNode node = (TreeNode)intrinsics.owner;
      return policy.maxIntrinsicWidth(node.nodes.innerCoordinator, node.children(), height);
   }

   @Override
   public final MeasuredElement measureWithConstraints(long constraints) {
      this.setMeasurementConstraints(constraints);
      ChildNode child = this.coordinator;
      GrowableArray children = child.layoutNode.childrenVector();
      Object[] elements = children.elements;
      int count = children.count;

      // Every child's lookahead usage is reset to NotUsed before the measure policy runs.
      for (int index = 0; index < count; index++) {
         LookaheadMeasurer measurer = ((TreeNode)elements[index]).layoutDelegate.lookaheadPass;
         measurer.usage = UsageKind.NotUsed;
      }

      TreeNode node = child.layoutNode;
      // The measured result is kept on this delegate, which is itself returned as the measured
      // element.
      this.setMeasureResult(node.measurePolicy.measure(this, node.children(), constraints));
      return this;
   }

   @Override
   public final int minIntrinsicWidth(int height) {
      IntrinsicsPolicy intrinsics = this.coordinator.layoutNode.intrinsicsPolicy();
      LayoutPolicy policy = intrinsics.currentPolicy();
      TreeNode node = (TreeNode)intrinsics.owner;
      return policy.minIntrinsicWidth(node.nodes.innerCoordinator, node.children(), height);
   }

   @Override
   public final int minIntrinsicHeight(int width) {
      IntrinsicsPolicy intrinsics = this.coordinator.layoutNode.intrinsicsPolicy();
      LayoutPolicy policy = intrinsics.currentPolicy();
      TreeNode node = (TreeNode)intrinsics.owner;
      return policy.minIntrinsicHeight(node.nodes.innerCoordinator, node.children(), width);
   }

   @Override
   public final int getAlignmentLine(AlignmentKey alignmentLine) {
      LookaheadMeasurer measurer = this.coordinator.layoutNode.layoutDelegate.lookaheadPass;
      AlignmentLineState lines = measurer.alignmentLines;
      LayoutStateHolder parent;
      // When no query is already running, records where the line was read. During the parent's
      // lookahead measuring, a dirty line set also flags the parent for layout and for alignment
      // layout; otherwise the line is noted as used during layout.
      if (!measurer.queryInProgress) {
         parent = measurer.parentDelegate;
         if (parent.layoutState == LayoutStage.LookaheadMeasuring) {
            lines.usedDuringParentMeasurement = true;
            if (lines.dirty) {
               parent.layoutPending = true;
               parent.alignmentLayoutPending = true;
            }
         } else {
            lines.usedDuringParentLayout = true;
         }
      }

      LookaheadHandle handle = measurer.innerCoordinator().lookahead;
      if (handle != null) {
         // The flag is set only for the layoutChildren call and is cleared right after it.
         handle.placingForAlignment = true;
      }

      measurer.layoutChildren();
      handle = measurer.innerCoordinator().lookahead;
      if (handle != null) {
         handle.placingForAlignment = false;
      }

      Integer stored = (Integer)lines.values.get(alignmentLine);
      int position;
      if (stored != null) {
         position = stored;
      } else {
         // A line with no stored value becomes Integer.MIN_VALUE before it is handed to
         // LineCheck.check along with the key.
         position = Integer.MIN_VALUE;
      }

      LineCheck.check(position, alignmentLine);
      return position;
   }

   public LookaheadLayoutNode(ChildNode coordinator) {
      super(coordinator);
   }
}
