/*
 * Stateless element that switches a SizeNode to SizeMode.Max and marks it enforced; all instances
 * are equal.
 */
package unnamed;

final class MaxSizeModifierElement extends NodeElement {
    @Override
    public void applyTo(ModifierNode node) {
        SizeNode size = (SizeNode) node;
        size.mode = SizeMode.Max;
        size.enforced = true;
    }

    @Override
    public int hashCode() {
        // The hash mirrors the fixed values, mode Max and enforced true, so it agrees with equals.
        int h = SizeMode.Max.hashCode() * 31;
        return Boolean.hashCode(true) + h;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        MaxSizeModifierElement casted = other instanceof MaxSizeModifierElement ? (MaxSizeModifierElement) other : null;
        return casted != null;
    }

    public MaxSizeModifierElement() {}
}
