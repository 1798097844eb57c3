// Stand-in for Compose foundation's text helpers findParagraphStart/findParagraphEnd (renamed): paragraph bounds around an offset.
package unnamed;

public final class o44 {
    /**
     * The offset just after the last line break before index, or 0.
     */
    public static int c(int index, String text) {
        for (int i = index - 1; i > 0; i--) {
            if (text.charAt(i - 1) == '\n') {
                return i;
            }
        }
        return 0;
    }

    /**
     * The offset of the first line break after index, or the text's length.
     */
    public static int b(int index, String text) {
        for (int i = index + 1; i < text.length(); i++) {
            if (text.charAt(i) == '\n') {
                return i;
            }
        }
        return text.length();
    }
}
