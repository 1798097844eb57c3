/*
 * Static helpers for modifiers and text input: wrapping a Modifier, finding a key's slot in a
 * HashedArray by hash and then by equality, adding a shadow element only when it has an effect,
 * and filling the platform's ExtractedText from a TextFieldValue.
 */
package unnamed;

import android.view.inputmethod.ExtractedText;

import java.util.ConcurrentModificationException;

public abstract class ModifierUtils {
    public static ComposeElement wrap(Modifier modifier) {
        return new WrappedModifier(modifier, false);
    }

    /**
     * Returns obj's index among entries with hash i, or a negative value. A missed hash search is
     * passed back as is; a run of equal hashes with no matching key gives ~ of the index just past
     * that run. Example: hashes [5,7,7], no match for hash 7, returns ~3 = -4.
     */
    public static final int indexOfElement(HashedArray hashedArray, Object obj, int i) {
        int i2 = hashedArray.size;
        if (i2 == 0) {
            return -1;
        }
        int search;
        try {
            search = CoroutineLauncher.search(i2, i, hashedArray.hashes);
        } catch (IndexOutOfBoundsException e) {
            throw new ConcurrentModificationException();
        }
        if (search < 0 || Equality.equal(obj, hashedArray.keys[search])) {
            return search;
        }
        // Several keys may share a hash; scan the neighbours with the same hash on both sides.
        int i3 = search + 1;
        while (i3 < i2 && hashedArray.hashes[i3] == i) {
            if (Equality.equal(obj, hashedArray.keys[i3])) {
                return i3;
            }
            i3++;
        }
        for (int i4 = search - 1; i4 >= 0 && hashedArray.hashes[i4] == i; i4--) {
            if (Equality.equal(obj, hashedArray.keys[i4])) {
                return i4;
            }
        }
        return ~i3;
    }

    public static final ComposeElement shadow(ComposeElement modifier, float f, CornerRadii shape, boolean z, long j, long j2) {
        if (FloatCompare.compare(f, 0.0f) <= 0 && !z) {
            return modifier;
        }
        return modifier.then(new ShadowModifierElement(f, shape, z, j, j2));
    }

    /**
     * Bits 8 and 16 of i replace j and j2 with Defaults.UNSPECIFIED; the flag is derived from f,
     * so with f = 0 the modifier comes back unchanged.
     */
    public static ComposeElement shadowDefault(ComposeElement modifier, float f, CornerRadii shape, long j, long j2, int i) {
        boolean z = FloatCompare.compare(f, 0.0f) > 0;
        if ((i & 8) != 0) {
            j = Defaults.UNSPECIFIED;
        }
        return shadow(modifier, f, shape, z, j, (i & 16) != 0 ? Defaults.UNSPECIFIED : j2);
    }

    /**
     * Reports the whole text, with partialStartOffset -1 marking a full replacement, and sets
     * flags to 1 (FLAG_SINGLE_LINE) only when the text holds no newline.
     */
    public static final ExtractedText toExtractedText(TextFieldValue textFieldValue) {
        ExtractedText extractedText = new ExtractedText();
        String str = textFieldValue.annotated.text;
        extractedText.text = str;
        extractedText.startOffset = 0;
        extractedText.partialEndOffset = str.length();
        extractedText.partialStartOffset = -1;
        long j = textFieldValue.selection;
        extractedText.selectionStart = TextRangeUtils.start(j);
        extractedText.selectionEnd = TextRangeUtils.end(j);
        extractedText.flags = !StringUtils.containsChar(textFieldValue.annotated.text, '\n') ? 1 : 0;
        return extractedText;
    }

    public static ComposeElement size(ComposeElement modifier, float size) {
        return SizeModifiers.size((ComposeModifier) modifier, size);
    }

    public static ComposeElement size(ComposeElement modifier, float width, float height) {
        return modifier.then(new ModifierElement("size", width, height));
    }

    public static ComposeElement sizeIn(ComposeElement modifier, float minWidth, float minHeight, float maxWidth, float maxHeight) {
        return SizeModifiers.sizeIn((ComposeModifier) modifier, minWidth, minHeight, maxWidth, maxHeight);
    }

    public static ComposeElement fillMaxSize(ComposeElement modifier, float fraction) {
        return modifier.then(new ModifierElement("fillMaxSize", fraction));
    }
}
