/*
 * Opens one v2 direct message from the chat history for the message mapper, given the unlocked v2
 * session: the frame, the stored message (its wraps and sender) and the user's id. Opening needs
 * the session's v2 keys and the v2 frame reader, which are not joined yet: every frame is refused,
 * and the mapper shows it as a message that could not be decrypted.
 */
package unnamed;

public final class DecryptFileLambda implements AnimationSink {
    public final byte[] frame;
    public final ChatMessage message;
    public final ChatMessageMapper mapper;
    public final long myUserId;

    public DecryptFileLambda(byte[] frame, ChatMessage message, ChatMessageMapper mapper, long myUserId) {
        this.frame = frame;
        this.message = message;
        this.mapper = mapper;
        this.myUserId = myUserId;
    }

    @Override
    public final Object invoke(Object session) {
        ((KeyboardState) session).getClass();
        throw V2Frames.refused();
    }
}
