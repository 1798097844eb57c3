// Stand-in for Compose UI's layout and drawing modifier elements (size, padding, background, border, offset, graphics layer, insets...).
package unnamed;

import java.util.Arrays;

/**
 * One layout or drawing element of a modifier chain, kept as its name and arguments: nothing is
 * measured or drawn here, so no element acts on its node.
 */
public final class ModifierElement implements ComposeModifier {
    public final String name;
    public final Object[] values;

    public ModifierElement(String name, Object... values) {
        this.name = name;
        this.values = values;
    }

    @Override
    public String toString() {
        return this.name + Arrays.toString(this.values);
    }
}
