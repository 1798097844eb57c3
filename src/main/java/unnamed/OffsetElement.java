/*
 * Modifier element that offsets content by a fixed x and y through a Transition node whose
 * rtlAware flag is always true. create copies the offsets into a new node. update copies them into
 * an existing node and asks for a new layout only when something changed.
 */
package unnamed;

final class OffsetElement extends Modifier {
    public final float x;
    public final float y;

    public OffsetElement(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public final ModifierNode create() {
        Transition transition = new Transition();
        transition.x = this.x;
        transition.y = this.y;
        transition.rtlAware = true;
        return transition;
    }

    @Override
    public final boolean equals(Object obj) {
        OffsetElement offsetElement;
        if (this == obj) {
            return true;
        }
        if (obj instanceof OffsetElement) {
            offsetElement = (OffsetElement) obj;
        } else {
            offsetElement = null;
        }
        // Offsets are compared with FloatUtils.equalsFloat, the same test update uses to decide on
        // a relayout.
        return offsetElement != null && FloatUtils.equalsFloat(this.x, offsetElement.x) && FloatUtils.equalsFloat(this.y, offsetElement.y);
    }

    @Override
    public final void update(ModifierNode modifierNode) {
        Transition transition = (Transition) modifierNode;
        float currentX = transition.x;
        float newX = this.x;
        // A node that already has these offsets but has rtlAware false is still invalidated,
        // because the flag is about to become true.
        if (!FloatUtils.equalsFloat(currentX, newX) || !FloatUtils.equalsFloat(transition.y, this.y) || !transition.rtlAware) {
            ModifierNodeKt.requireLayoutNode(transition).invalidateLayout(false);
        }
        transition.x = newX;
        transition.y = this.y;
        transition.rtlAware = true;
    }

    @Override
    public final int hashCode() {
        // The constant true term stands for rtlAware, which is always true for this element, as
        // toString also shows.
        return Boolean.hashCode(true) + HashUtils.mix(this.y, Float.hashCode(this.x) * 31, 31);
    }

    @Override
    public final String toString() {
        return "OffsetModifierElement(x=" + FloatUtils.format(this.x) + ", y=" + FloatUtils.format(this.y) + ", rtlAware=true)";
    }
}
