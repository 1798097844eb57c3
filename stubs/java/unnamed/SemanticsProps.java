// Stand-in for Compose UI's SemanticsPropertyReceiver (SemanticsConfiguration): the properties a semantics block sets on its node.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** A content description set here becomes the node's label, which the finder reads (see ComposeFinder). */
public final class SemanticsProps {
    public final UiNode node;
    public final Map<Object, Object> values = new LinkedHashMap<>();

    public SemanticsProps(UiNode node) {
        this.node = node;
    }

    public final void set(Object key, Object value) {
        this.values.put(key, value);
        if (key == SemanticsKeys.DESCRIPTION && this.node != null) {
            this.node.label = String.valueOf(value);
        }
    }
}
