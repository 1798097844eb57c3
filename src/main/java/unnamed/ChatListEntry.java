package unnamed;

/**
 * One chat of the sidebar's list: its id, the name shown, the last message's preview (may be
 * empty) and the count of unread messages.
 */
public final class ChatListEntry {
    public final long id;
    public final String title;
    public final String preview;
    public final int unread;

    public ChatListEntry(long id, String title, String preview, int unread) {
        this.id = id;
        this.title = title;
        this.preview = preview;
        this.unread = unread;
    }
}
