// Stand-in for Compose's decorating and sizing modifier elements (background, border, padding, size, clip, shadow, graphics layer, draw-behind, insets padding).
package unnamed;

import java.util.Arrays;

/**
 * One such element: its kind and the arguments it was made with. The stand-in runtime draws and
 * measures nothing, so the element is only kept in the node's chain.
 */
public final class DecorationElement implements Modifier {
    public final String kind;
    public final Object[] values;

    public DecorationElement(String kind, Object... values) {
        this.kind = kind;
        this.values = values;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof DecorationElement)) {
            return false;
        }
        DecorationElement element = (DecorationElement) other;
        return this.kind.equals(element.kind) && Arrays.equals(this.values, element.values);
    }

    @Override
    public int hashCode() {
        return this.kind.hashCode() * 31 + Arrays.hashCode(this.values);
    }

    @Override
    public String toString() {
        return this.kind + Arrays.toString(this.values);
    }
}
