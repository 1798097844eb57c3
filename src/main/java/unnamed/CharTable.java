/*
 * The disappearing-message timer as it travels inside the message plaintext: a marker appended to
 * the text, "\u0000KCT1" followed by the mode digit (0 to 3) and, for a message that changes the
 * chat's timer, "s". table holds each mode's lifetime in milliseconds. A timed message with mode 0
 * carries no timer.
 */
package unnamed;

public final class CharTable {
    public static final String MARKER = "\u0000KCT1";
    public static final long[] table = {0L, 3600000L, 86400000L, 604800000L};

    public static DisappearSetting parse(String text) {
        int index = text.lastIndexOf(MARKER);
        if (index >= 0) {
            String rest = text.substring(index + MARKER.length());
            boolean setting = rest.length() == 2 && rest.charAt(1) == 's';
            if ((rest.length() == 1 || setting) && rest.charAt(0) >= '0' && rest.charAt(0) <= '3') {
                int mode = rest.charAt(0) - '0';
                return new DisappearSetting(text.substring(0, index), setting || mode > 0 ? Integer.valueOf(mode) : null, setting);
            }
        }
        return new DisappearSetting(text, null, false);
    }

    /** The text with the marker for mode appended; setting marks a change of the chat's timer. */
    public static String encode(String text, int mode, boolean setting) {
        if (mode < 0 || mode > 3) {
            throw new IllegalArgumentException("disappearing mode " + mode);
        }
        return text + MARKER + mode + (setting ? "s" : "");
    }
}
