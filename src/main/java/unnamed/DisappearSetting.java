/*
 * What the disappearing-timer marker at the end of a message says: the text without the marker,
 * the timer mode it carries (0 off, 1 one hour, 2 one day, 3 one week; null when the text has no
 * timer) and whether the message is a setting change rather than a timed message.
 */
package unnamed;

public final class DisappearSetting {
    public final String text;
    public final Integer seconds;
    public final boolean isSetting;

    public DisappearSetting(String text, Integer seconds, boolean isSetting) {
        this.text = text;
        this.seconds = seconds;
        this.isSetting = isSetting;
    }

    /** The timer mode, 0 when there is none. */
    public final int mode() {
        Integer value = this.seconds;
        return value != null ? value : 0;
    }
}
