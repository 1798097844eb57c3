// Stand-in for AndroidX emoji2's EmojiCompat break lookup (renamed): the character boundary before an index.
package unnamed;

public interface BreakFinder {
    int previousBreak(int index, String text);
}
