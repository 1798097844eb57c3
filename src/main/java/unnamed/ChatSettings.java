/*
 * The message a chat message replies to, as the quote marker inside the plaintext carries it: the
 * quoted message's id, its sender's name (at most 40 characters) and a one-line preview (at most
 * 80 characters).
 */
package unnamed;

public final class ChatSettings {
    public final long id;
    public final String senderName;
    public final String text;

    public ChatSettings(long id, String senderName, String text) {
        this.id = id;
        this.senderName = senderName;
        this.text = text;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChatSettings)) {
            return false;
        }
        ChatSettings that = (ChatSettings) other;
        return this.id == that.id && Equality.areEqual(this.senderName, that.senderName) && Equality.areEqual(this.text, that.text);
    }

    @Override
    public final int hashCode() {
        return (((Long.hashCode(this.id) * 31) + this.senderName.hashCode()) * 31) + this.text.hashCode();
    }

    @Override
    public final String toString() {
        return "ReplyReference(id=" + this.id + ", senderName=" + this.senderName + ", text=" + this.text + ")";
    }
}
