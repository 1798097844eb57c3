/*
 * Builds one of five UI pieces from values captured at construction, and the composer calls it
 * later through invoke. Each constructor fixes the kind byte, and invoke switches on that byte.
 * Kinds 0 and 1 pass their stored fields to CommonStrings.clickableCard and
 * CommonStrings.clickableItem. Kind 2 passes its fields to OptionRows.colorOptionRow. Kinds 3 and
 * 4 emit a text node whose click handler is a remembered StateToggle. The Object fields are cast
 * back to the types their constructor stored, so a kind is only valid together with the fields its
 * own constructor set.
 */
package unnamed;

import kotlin.Unit;

public final class ComposableLambda implements BinaryOperator {

    /**
     * Selects the branch in invoke: 0 is a card, 1 is an item, 2 is a color option row, and 3 or 4
     * is a password toggle.
     */
    public final byte kind;
    public final UiModifier modifier;
    public final Supplier composition;
    public final boolean enabled;
    /**
     * Holds a MatchTarget for kinds 0 and 1 and a String label for kind 2; invoke casts it back
     * according to kind.
     */
    public final Object value;
    public final Object state;
    public final ContentInvokable content;
    /**
     * Sent on after bit 0 is set and the result is passed through ComposeSupport.updateFlags.
     */
    public final int flags;

    /**
     * Takes the same parameter types as the kind 0 constructor, but composition comes before
     * modifier and state before value; only that order tells the two overloads apart.
     */
    public ComposableLambda(Supplier composition, UiModifier modifier, boolean enabled, ItemState state, MatchTarget value, ActionHandler2 content, int i) {
        kind = 1;
        this.composition = ((composition));
        this.modifier = ((modifier));
        this.enabled = (enabled);
        this.state = ((state));
        this.value = ((value));
        this.content = ((content));
        this.flags = (i);
    }

    public ComposableLambda(UiModifier modifier, Supplier composition, boolean enabled, MatchTarget value, ItemState state, ActionHandler2 content, int i) {
        kind = 0;
        this.modifier = ((modifier));
        this.composition = ((composition));
        this.enabled = (enabled);
        this.value = ((value));
        this.state = ((state));
        this.content = ((content));
        this.flags = (i);
    }

    /**
     * The label is stored in value and the ColorEntry in state, so the kind 2 branch must cast
     * value to String.
     */
    public ComposableLambda(String string, boolean enabled, ColorEntry state, UiModifier modifier, ContentInvokable content, Supplier composition, int i) {
        kind = 2;
        this.value = ((string));
        this.enabled = (enabled);
        this.state = ((state));
        this.modifier = ((modifier));
        this.content = ((content));
        this.composition = ((composition));
        this.flags = (i);
    }

    /**
     * The show/hide toggle of a password field, for the field obscured while visibleState holds
     * false. The signup form passes 1 for its password and 2 for the confirmation; they are kept
     * apart from the kinds above as 3 and 4.
     */
    public ComposableLambda(StringState visibleState, byte type) {
        kind = (byte) (type + 2);
        this.state = visibleState;
        // The toggle branch reads only state, so every other field is left null, false or zero.
        this.modifier = null;
        this.composition = null;
        this.enabled = false;
        this.value = null;
        this.content = null;
        this.flags = 0;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        Unit tmpunit = Unit.INSTANCE;
        switch (kind) {

            case 3:
            case 4: {
                // The toggle names what a click does; the click handler is remembered once.
                StringState visibleState = (StringState) state;
                UiComposer composer = (UiComposer) obj1;
                Object toggle = composer.rememberedValue();
                // EMPTY means this composer slot has no remembered value yet; later calls reuse
                // that StateToggle, so the button keeps a handler bound to the same visibleState.
                if (toggle == ComposeMarkers.EMPTY) {
                    toggle = new StateToggle(visibleState);
                    composer.updateRememberedValue(toggle);
                }
                // Casting the state's value to Boolean requires visibleState to hold a Boolean, or
                // this throws ClassCastException.
                UiNode button = composer.emitText((Boolean) visibleState.getValue() ? "Gizle" : "Göster", null);
                button.onClick = toggle;
                return tmpunit;
            }

            case 1: {
                ItemState itemState = (ItemState) state;
                MatchTarget target = (MatchTarget) value;
                ActionHandler2 handler = (ActionHandler2) content;
                UiComposer composer = (UiComposer) obj1;
                // Setting the lowest bit before updating turns stored flags 6 into 7, and 7 stays
                // 7.
                CommonStrings.clickableItem(ComposeSupport.updateFlags(flags | 1), handler, composer, composition, itemState, modifier, target, enabled);
                return tmpunit;
            }

            case 0: {
                MatchTarget target = (MatchTarget) value;
                ItemState itemState = (ItemState) state;
                ActionHandler2 handler = (ActionHandler2) content;
                UiComposer composer = (UiComposer) obj1;
                CommonStrings.clickableCard(ComposeSupport.updateFlags(flags | 1), handler, composer, composition, itemState, modifier, target, enabled);
                return tmpunit;
            }

            // Covers kind 2 and any kind not listed above.
            default: {
                String label = (String) value;
                ColorEntry entry = (ColorEntry) state;
                UiComposer composer = (UiComposer) obj1;
                int updatedFlags = ComposeSupport.updateFlags(flags | 1);
                OptionRows.colorOptionRow(label, enabled, entry, modifier, content, composition, composer, updatedFlags);
                return tmpunit;
            }
        }
    }
}
