/*
 * The chat's message field under the name MessageComposables calls it by: the app's text field
 * (EmptyPlaceholder.TextInput). Without a label its placeholder is what an empty field shows, so
 * the placeholder stands as the field's label.
 */
package unnamed;

public final class InputFields {
    private InputFields() {
    }

    /**
     * The arguments of EmptyPlaceholder.TextInput with singleLine before trailing; defaults bit
     * 0x4000 is trailing (0x2000 there), and singleLine is not kept.
     */
    public static final void TextInput(String value, g71 onValueChange, Object modifier, String label, String placeholder, boolean enabled, boolean readOnly, boolean isError, float minHeight, boolean obscured, int maxLines, int imeAction, ValueFactory onImeAction, boolean singleLine, Object trailing, ca0 composer, int changed, int changed1, int defaults) {
        EmptyPlaceholder.TextInput(value, onValueChange::g, modifier, label != null ? label : placeholder, placeholder, enabled,
                readOnly, isError, minHeight, obscured, maxLines, imeAction, onImeAction, trailing, composer, changed, changed1,
                defaults & 0x1fff | (defaults & 0x4000) >> 1);
    }
}
