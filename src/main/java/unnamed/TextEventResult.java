/*
 * One entry of a chat's message list as the screens show it. Only the members the built code reads
 * are here so far: the entry's id and its file info. copy follows the data-class copy with a
 * defaults mask over the entry's fields, in which bit 0x40 is the file info; the other arguments
 * belong to fields that come with the chat screens and are not kept yet.
 */
package unnamed;

public final class TextEventResult {
    public final long id;
    public final TextInfo info;

    public TextEventResult(long id, TextInfo info) {
        this.id = id;
        this.info = info;
    }

    public static TextEventResult copy(TextEventResult entry, String a, TextInfo info, boolean b, boolean c, long d, Long e, boolean f, Integer g, int mask) {
        return new TextEventResult(entry.id, (mask & 0x40) != 0 ? entry.info : info);
    }
}
