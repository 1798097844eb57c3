// Stand-in for Compose foundation's character-boundary helpers (findPrecedingBreak / findFollowingBreak) under the name ValueMapper calls them by.
package unnamed;

import java.text.BreakIterator;

public final class TextOffsets {
    private TextOffsets() {
    }

    /** The emoji-aware break finder, when emoji support is loaded; it is not here. */
    public static BreakFinder breakFinder() {
        return null;
    }

    /** The character boundary after index, or -1 at the end. */
    public static int nextCharOffset(int index, String text) {
        BreakIterator iterator = BreakIterator.getCharacterInstance();
        iterator.setText(text);
        int next = iterator.following(index);
        return next == BreakIterator.DONE ? -1 : next;
    }
}
