package unnamed;

import java.util.Arrays;

/**
 * The app's text field: an outlined field with a label and a placeholder, optionally obscured,
 * with a trailing icon slot and a keyboard action.
 */
public final class EmptyPlaceholder {
    private EmptyPlaceholder() {
    }

    /**
     * Shows value under label; every edit goes to onValueChange. Set bits of defaults mark the
     * arguments left at their defaults: 4 modifier (none), 0x20 enabled (true), 0x40 readOnly
     * (false), 0x200 obscured (false), 0x2000 trailing (none). The placeholder shows only in a
     * focused empty field, and the keyboard action only runs from a keyboard; a composition
     * without input has neither.
     */
    public static final void TextInput(String value, ValueChangeHandler onValueChange, Object modifier, String label, String placeholder, boolean enabled, boolean readOnly, boolean isError, float minHeight, boolean obscured, int maxLines, int imeAction, ValueFactory onImeAction, Object trailing, Composer composer, int changed, int changed1, int defaults) {
        composer.startRestartGroup(-1106271406);
        if ((defaults & 4) != 0) {
            modifier = null;
        }
        if ((defaults & 0x20) != 0) {
            enabled = true;
        }
        if ((defaults & 0x40) != 0) {
            readOnly = false;
        }
        if ((defaults & 0x200) != 0) {
            obscured = false;
        }
        if ((defaults & 0x2000) != 0) {
            trailing = null;
        }
        // An obscured field shows one bullet per character, never the text itself.
        String shown = value;
        if (obscured) {
            char[] bullets = new char[value.length()];
            Arrays.fill(bullets, '\u2022');
            shown = new String(bullets);
        }
        // A disabled or read-only field takes no edits, so it gets no value-change handler.
        composer.emitTextField(shown, enabled && !readOnly ? onValueChange : null, label, modifier);
        if (trailing != null) {
            composer.startReplaceGroup(-1106254013);
            SectionContent.call(trailing, composer, 0);
        } else {
            composer.startReplaceGroup(-1106247902);
        }
        composer.endReplaceGroup(false);
        composer.endRestartGroup();
    }

    /** Constraints(minWidth, maxWidth, minHeight, maxHeight), packed (see Constraints). */
    public static final long createConstraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return Constraints.pack(minWidth, maxWidth, minHeight, maxHeight);
    }

    /** Modifier.windowInsetsPadding(insets): kept on the node, nothing is measured. */
    public static final Modifier windowInsetsPadding(Modifier modifier, Object insets) {
        return modifier.then(new DecorationElement("windowInsetsPadding", insets));
    }
}
