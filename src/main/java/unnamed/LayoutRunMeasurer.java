/*
 * Walks a Spans group table from its current group to the group named by the Anchor in scope slot
 * 1. PaintHelper.drawRange covers that range, and the walk moves the applier down into node groups
 * on the way. The count of nodes before the target inside its nearest enclosing node is stored in
 * the IntRef in scope slot 0.
 */
package unnamed;

public final class LayoutRunMeasurer extends Measure {

   public static final LayoutRunMeasurer DEFAULT = new LayoutRunMeasurer(0, 2, 1);

   @Override
   public final void measure(Scope4 measurescope, Canvas22 applier, Spans spans, MeasureInput measureinput, Callback size) {
      IntRef intref = (IntRef) measurescope.get(0);
      int target = spans.anchorIndex((Anchor) measurescope.get(1));
      // The target must lie after the current group; otherwise the check fails.
      if (spans.currentGroup >= target) {
         Checks.fail("Check failed");
      }

      PaintHelper.drawRange(spans, applier, target);
      int current = spans.currentGroup;
      int parent;
      // Climbs parents until it reaches a node group or -1; the counting range starts just after
      // it.
      for (parent = spans.parent; parent >= 0 && !spans.isNode(parent); parent = spans.parentOf(spans.groups, parent)) {
      }

      // Count the nodes that precede the current group inside the nearest node parent
      int index = parent + 1;
      int nodeIndex = 0;
      while (index < current) {
         if (spans.indexInGroup(current, index)) {
            if (spans.isNode(index)) {
               nodeIndex = 0;
            }
            index++;
            continue;
         }
         // A sibling adds 1 if it is a node, otherwise the value in the low 26 bits of its
         // record's second int, and is then skipped whole.
         nodeIndex += spans.isNode(index) ? 1 : spans.groups[spans.groupAddress(index) * 5 + 1] & 0x3FFFFFF;
         index += spans.groupSize(index);
      }

      // Walk forward to the target group, descending into nodes along the way
      int position;
      while (true) {
         position = spans.currentGroup;
         if (position >= target) {
            break;
         }
         if (spans.indexInGroup(target, position)) {
            int group = spans.currentGroup;
            // Entering a group whose record has bit 30 of its second int set moves the applier
            // down into that node and restarts the count.
            if (group < spans.currentGroupEnd && (spans.groups[spans.groupAddress(group) * 5 + 1] & 0x40000000) != 0) {
               applier.down(spans.node(spans.currentGroup));
               nodeIndex = 0;
            }
            spans.startGroup();
            continue;
         }
         nodeIndex += spans.skipGroup();
      }

      if (position != target) {
         Checks.fail("Check failed");
      }

      intref.value = nodeIndex;
   }

   public LayoutRunMeasurer(int ints, int objects, int id) {
      super(ints, objects, id);
   }
}
