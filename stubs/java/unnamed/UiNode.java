// Stand-in for Compose UI's LayoutNode: one emitted node that keeps its modifier, measure policy and text; nothing is measured or drawn.
package unnamed;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * A node of the stand-in runtime. It belongs to one node group of the composer's group tree, and
 * its children are the nodes of the nearest node groups below that group, in composition order.
 * Setters (NodeSetter) write measurePolicy, locals, keyHash, modifier and density; text,
 * label, onClick, onLongClick, onValueChange and checked are what the finder reads and drives
 * (see ComposeFinder).
 */
public final class UiNode {
    public static final Object companion = new Object();

    final Composer.Group group;
    public Object measurePolicy;
    public Object locals;
    /** The same locals, under the name modifier nodes read them by. */
    public Object compositionLocalMap;
    public Object modifier;
    public Object density;
    public int keyHash;
    public String text;
    public String label;
    public Object onClick;
    public Object onValueChange;
    public Object onLongClick;
    /** A switch's state (Compose's toggleable state); null on any other node. */
    public Boolean checked;
    boolean detached;

    UiNode(Composer.Group group) {
        this.group = group;
    }

    public List<UiNode> children() {
        ArrayList<UiNode> out = new ArrayList<>();
        collect(this.group, out);
        return out;
    }

    private static void collect(Composer.Group group, List<UiNode> out) {
        for (Composer.Group child : group.children) {
            if (child.node != null) {
                out.add(child.node);
            } else {
                collect(child, out);
            }
        }
    }

    /** The node this one is a child of, or null for a root. */
    public UiNode parent() {
        for (Composer.Group g = this.group.parent; g != null; g = g.parent) {
            if (g.node != null) {
                return g.node;
            }
        }
        return null;
    }

    public boolean isAttached() {
        return !this.detached;
    }

    /** Keeps modifier and lets every SemanticsSource element in its chain describe this node. */
    public void setModifier(Object modifier) {
        this.modifier = modifier;
        // Only a modifier gives a long click, so a new chain without one leaves none.
        this.onLongClick = null;
        readSemantics(modifier, 0);
    }

    private void readSemantics(Object element, int depth) {
        if (element == null || depth > 64) {
            return;
        }
        if (element instanceof SemanticsSource) {
            ((SemanticsSource) element).applySemantics(this);
        }
        if (element instanceof Iterable) {
            for (Object inner : (Iterable) element) {
                readSemantics(inner, depth + 1);
            }
            return;
        }
        if (element instanceof Object[]) {
            for (Object inner : (Object[]) element) {
                readSemantics(inner, depth + 1);
            }
            return;
        }
        // A combined modifier holds its two halves as outer and inner, as Compose's does.
        for (String name : new String[] {"outer", "inner"}) {
            try {
                Field field = element.getClass().getField(name);
                readSemantics(field.get(element), depth + 1);
            } catch (ReflectiveOperationException | RuntimeException e) {
                // no such half
            }
        }
    }

    @Override
    public String toString() {
        return "UiNode(" + (this.text != null ? this.text : "") + ")";
    }
}
