/*
 * The file shown with a chat entry: its id, name texts, size, whether it has been downloaded, and
 * its transfer detail.
 */
package unnamed;

public final class TextInfo {
    public final long id;
    public final String optionalText;
    public final String text;
    public final String secondaryText;
    public final Long optionalValue;
    public final boolean downloaded;
    public final InfoDetail detail;
    /** The same values under the names the chat's list reads (MessageComposables). */
    public final String downloadToken;
    public final String fileName;
    public final Long size;

    public TextInfo(long id, String optionalText, String text, String secondaryText, Long optionalValue, boolean downloaded, InfoDetail detail) {
        this.id = id;
        this.optionalText = optionalText;
        this.text = text;
        this.secondaryText = secondaryText;
        this.optionalValue = optionalValue;
        this.downloaded = downloaded;
        this.detail = detail;
        this.downloadToken = optionalText;
        this.fileName = text;
        this.size = optionalValue;
    }
}
