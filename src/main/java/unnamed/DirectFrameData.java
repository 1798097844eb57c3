/*
 * Opens one v2 direct-message frame for the message mapper, given the unlocked v2 session: the
 * frame, whether it is the user's own, the user's and the friend's ids, the event it came in and
 * the sender. Opening needs the session's v2 keys and the v2 frame reader, which are not joined
 * yet: every frame is refused, and the mapper shows it as a message that could not be decrypted.
 */
package unnamed;

public final class DirectFrameData implements AnimationSink {
    public final byte[] frame;
    public final boolean mine;
    public final long myUserId;
    public final long friendId;
    public final ChatMessageMapper mapper;
    public final JsonObject event;
    public final long senderId;

    public DirectFrameData(byte[] frame, boolean mine, long myUserId, long friendId, ChatMessageMapper mapper, JsonObject event, long senderId) {
        this.frame = frame;
        this.mine = mine;
        this.myUserId = myUserId;
        this.friendId = friendId;
        this.mapper = mapper;
        this.event = event;
        this.senderId = senderId;
    }

    @Override
    public final Object invoke(Object session) {
        ((KeyboardState) session).getClass();
        throw V2Frames.refused();
    }
}
