/*
 * One entry of a chat's message list as the screens show it. Only the members the built code reads
 * are here so far: the entry's id, its file info, whether it is the user's own, whether the peer has
 * read it and whether it was deleted. copy follows the data-class copy with a defaults mask over the
 * entry's fields, in which bit 0x40 is the file info and bit 0x100 the read flag; the other arguments
 * belong to fields that come with the chat screens and are not kept yet.
 */
package unnamed;

public final class TextEventResult {
    public final long id;
    public final TextInfo info;
    public final boolean outgoing;
    public final boolean seen;
    public final boolean deleted;

    public TextEventResult(long id, TextInfo info) {
        this(id, info, false, false, false);
    }

    public TextEventResult(long id, TextInfo info, boolean outgoing, boolean seen, boolean deleted) {
        this.id = id;
        this.info = info;
        this.outgoing = outgoing;
        this.seen = seen;
        this.deleted = deleted;
    }

    public static TextEventResult copy(TextEventResult entry, String a, TextInfo info, boolean b, boolean c, long d, Long e, boolean f, Integer g, int mask) {
        return new TextEventResult(entry.id, (mask & 0x40) != 0 ? entry.info : info, entry.outgoing, (mask & 0x100) != 0 ? entry.seen : b, entry.deleted);
    }
}
