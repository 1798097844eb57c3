/*
 * Holds the settings of a clickable modifier as immutable values. e builds a new ClickableNode
 * from them, f hands the same values to an existing node through updateState, and equals and
 * hashCode compare the same seven fields.
 */
package unnamed;

final class ClickableElement extends kr1 {
    public final ResultCallback interactionSource;
    public final h51 indication;
    public final boolean enabled;
    public final boolean selected;
    public final String label;
    public final qg2 role;
    public final Supplier onClick;

    public ClickableElement(ResultCallback interactionSource, h51 indication, boolean enabled, boolean selected, String label, qg2 role, Supplier onClick) {
        this.interactionSource = interactionSource;
        this.indication = indication;
        this.enabled = enabled;
        this.selected = selected;
        this.label = label;
        this.role = role;
        this.onClick = onClick;
    }

    @Override
    public final ModifierNode e() {
        return new ClickableNode(this.interactionSource, this.indication, this.enabled, this.selected, this.label, this.role, this.onClick);
    }

    @Override
    public final void f(ModifierNode node) {
        // The node must be a ClickableNode, such as one created by e, or the cast throws
        // ClassCastException.
        ClickableNodeBase clickNode = (ClickableNode) node;
        clickNode.updateState(this.interactionSource, this.indication, this.enabled, this.selected, this.label, this.role, this.onClick);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other != null) {
                Class otherClass = other.getClass();
                if (ClickableElement.class == otherClass) {
                    ClickableElement element = (ClickableElement) other;
                    // onClick is compared by reference, so two elements whose callbacks are
                    // distinct objects are unequal even if the callbacks behave alike; the other
                    // nullable fields go through equalsNullSafe.
                    if (UiHelpers.equalsNullSafe(this.interactionSource, element.interactionSource) && UiHelpers.equalsNullSafe(this.indication, element.indication) && this.enabled == element.enabled && this.selected == element.selected && UiHelpers.equalsNullSafe(this.label, element.label) && UiHelpers.equalsNullSafe(this.role, element.role) && this.onClick == element.onClick) {
                        return true;
                    }
                }
            }

            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        ResultCallback interactionSource = this.interactionSource;
        // A null field contributes 0, and the running result is multiplied by 31 before the next
        // field is added.
        int result = (interactionSource != null ? interactionSource.hashCode() : 0) * 31;
        h51 indication = this.indication;
        result = Hashing.combine(Hashing.combine((result + (indication != null ? indication.hashCode() : 0)) * 31, 31, this.enabled), 31, this.selected);
        String label = this.label;
        result = (result + (label != null ? label.hashCode() : 0)) * 31;
        qg2 role = this.role;
        // The role contributes only the hash of its a field.
        result = (result + (role != null ? Integer.hashCode(role.a) : 0)) * 31;
        // onClick is dereferenced with no null check, so hashCode needs a non-null onClick.
        return this.onClick.hashCode() + result;
    }
}
