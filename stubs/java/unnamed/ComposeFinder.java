// Stand-in for Compose's UI test finders (onNodeWithText, performClick, performTextInput) over the stand-in runtime's node tree.
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads and drives what the hosts (ComposeContainer) have composed. The contract with the
 * composables, which fill the nodes the finder reads:
 * - a text composable shows its string through Composer.emitText(text, modifier), or sets
 *   UiNode.text on the node it emits;
 * - a text field emits through Composer.emitTextField(value, onValueChange, label, modifier),
 *   or sets text, label and onValueChange on its node;
 * - a click modifier element implements SemanticsSource and sets UiNode.onClick (a kotlin
 *   Function0, a Runnable or any lambda with one public no-argument method) when the node's
 *   modifier is set; text and onValueChange may come the same way.
 * Clicking a text clicks the nearest node, from the text's own node up, that has onClick (a long
 * click likewise with onLongClick, which a combined click modifier element sets); a switch sets
 * UiNode.checked, and toggling a label clicks the switch in the label's row. Typing calls
 * onValueChange with the new text. Either writes state, so the hosts recompose on
 * the main looper (a test idles it, or calls recomposeAll).
 */
public final class ComposeFinder {
    private ComposeFinder() {
    }

    /** Every node of every live host, depth first. */
    public static List<UiNode> nodes() {
        ArrayList<UiNode> out = new ArrayList<>();
        for (ComposeContainer host : ComposeContainer.hosts()) {
            UiNode root = host.rootNode();
            if (root != null) {
                walk(root, out);
            }
        }
        return out;
    }

    private static void walk(UiNode node, List<UiNode> out) {
        out.add(node);
        for (UiNode child : node.children()) {
            walk(child, out);
        }
    }

    /**
     * The texts on screen, in order: node texts and text field labels, "[field #N]" for the N-th
     * text field when it has no label, and "[on]" or "[off]" for a switch.
     */
    public static List<String> texts() {
        ArrayList<String> out = new ArrayList<>();
        int fields = 0;
        for (UiNode node : nodes()) {
            if (node.onValueChange != null) {
                fields++;
            }
            if (node.label != null && !node.label.isEmpty()) {
                out.add(node.label);
            } else if (node.onValueChange != null) {
                out.add("[field #" + fields + "]");
            }
            if (node.checked != null) {
                out.add(node.checked ? "[on]" : "[off]");
            }
            if (node.text != null && !node.text.isEmpty()) {
                out.add(node.text);
            }
        }
        return out;
    }

    /** The first node whose text or label equals text, else the first that contains it. */
    public static UiNode find(String text) {
        return find(text, 1);
    }

    /** The n-th (from 1) node whose text or label equals text, else the n-th that contains it. */
    public static UiNode find(String text, int n) {
        ArrayList<UiNode> exact = new ArrayList<>();
        ArrayList<UiNode> partial = new ArrayList<>();
        for (UiNode node : nodes()) {
            if (text.equals(node.text) || text.equals(node.label)) {
                exact.add(node);
            } else if (node.text != null && node.text.contains(text)
                    || node.label != null && node.label.contains(text)) {
                partial.add(node);
            }
        }
        List<UiNode> matches = exact.isEmpty() ? partial : exact;
        return n >= 1 && n <= matches.size() ? matches.get(n - 1) : null;
    }

    /** Clicks the node showing text (or its nearest clickable parent); false when there is none. */
    public static boolean click(String text) {
        return click(text, 1);
    }

    /** Clicks the n-th node showing text (or its nearest clickable parent); false when there is none. */
    public static boolean click(String text, int n) {
        UiNode node = find(text, n);
        while (node != null && node.onClick == null) {
            node = node.parent();
        }
        if (node == null) {
            return false;
        }
        click(node);
        return true;
    }

    /** Long-clicks the node showing text (or its nearest parent with a long click); false when there is none. */
    public static boolean longClick(String text) {
        UiNode node = find(text);
        while (node != null && node.onLongClick == null) {
            node = node.parent();
        }
        if (node == null) {
            return false;
        }
        SectionContent.invokeLambda(node.onLongClick, new Object[0]);
        return true;
    }

    /** Clicks the switch in the row of label: the first switch under the label's nearest parent that holds one. */
    public static boolean toggle(String label) {
        for (UiNode row = find(label); row != null; row = row.parent()) {
            ArrayList<UiNode> below = new ArrayList<>();
            walk(row, below);
            for (UiNode node : below) {
                if (node.checked != null && node.onClick != null) {
                    click(node);
                    return true;
                }
            }
        }
        return false;
    }

    public static void click(UiNode node) {
        SectionContent.invokeLambda(node.onClick, new Object[0]);
    }

    /**
     * Types value into the text field whose label or current text matches field (the first text
     * field when field is null); false when there is none.
     */
    public static boolean type(String field, String value) {
        UiNode target = null;
        for (UiNode node : nodes()) {
            if (node.onValueChange == null) {
                continue;
            }
            if (field == null || field.equals(node.label) || field.equals(node.text)) {
                target = node;
                break;
            }
            if (target == null && node.label != null && node.label.contains(field)) {
                target = node;
            }
        }
        if (target == null) {
            return false;
        }
        SectionContent.invokeLambda(target.onValueChange, new Object[] {value});
        return true;
    }

    /** Types value into the n-th (from 1) text field on screen, labelled or not; false when there is none. */
    public static boolean type(int n, String value) {
        for (UiNode node : nodes()) {
            if (node.onValueChange != null && --n == 0) {
                SectionContent.invokeLambda(node.onValueChange, new Object[] {value});
                return true;
            }
        }
        return false;
    }

    /** Composes every live host now instead of waiting for the main looper. */
    public static void recomposeAll() {
        for (ComposeContainer host : ComposeContainer.hosts()) {
            host.recomposeNow();
        }
    }

    /** The node tree as indented lines, for looking at a screen. */
    public static String dump() {
        StringBuilder out = new StringBuilder();
        for (ComposeContainer host : ComposeContainer.hosts()) {
            UiNode root = host.rootNode();
            if (root != null) {
                dump(root, 0, out);
            }
        }
        return out.toString();
    }

    private static void dump(UiNode node, int depth, StringBuilder out) {
        for (int i = 0; i < depth; i++) {
            out.append("  ");
        }
        out.append("node");
        if (node.label != null) {
            out.append(" label=\"").append(node.label).append('"');
        }
        if (node.text != null) {
            out.append(" text=\"").append(node.text).append('"');
        }
        if (node.onClick != null) {
            out.append(" clickable");
        }
        if (node.onLongClick != null) {
            out.append(" long-clickable");
        }
        if (node.checked != null) {
            out.append(node.checked ? " on" : " off");
        }
        if (node.onValueChange != null) {
            out.append(" editable");
        }
        out.append('\n');
        for (UiNode child : node.children()) {
            dump(child, depth + 1, out);
        }
    }
}
