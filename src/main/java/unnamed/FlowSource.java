/*
 * The feed of v2 events of an unlocked v2 session: the socket holder the events come from and the
 * step that handles them.
 */
package unnamed;

public final class FlowSource {
    public final ChatSink source;
    public final Object step;

    public FlowSource(ChatSink source, Object step) {
        this.source = source;
        this.step = step;
    }
}
