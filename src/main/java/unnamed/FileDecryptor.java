/*
 * Opens one v2 group or community frame for the message mapper, given the unlocked v2 session:
 * the frame, whether it is the user's own (then the self wrap holds the frame key, else the wrap
 * addressed to the user), the channel id ("group:ID" or "community:ID") and the sender.
 * Opening a frame needs the session's v2 keys and the v2 frame reader, which are not joined yet:
 * every frame is refused, and the mapper shows it as a message that could not be decrypted.
 */
package unnamed;

public final class FileDecryptor implements AnimationSink {
    public final byte[] frame;
    public final boolean mine;
    public final String channelId;
    public final ChatMessageMapper mapper;
    public final String selfWrapB64;
    public final String wrapB64;
    public final long senderId;

    public FileDecryptor(byte[] frame, boolean mine, String channelId, ChatMessageMapper mapper, String selfWrapB64, String wrapB64, long senderId) {
        this.frame = frame;
        this.mine = mine;
        this.channelId = channelId;
        this.mapper = mapper;
        this.selfWrapB64 = selfWrapB64;
        this.wrapB64 = wrapB64;
        this.senderId = senderId;
    }

    @Override
    public final Object invoke(Object session) {
        ((KeyboardState) session).getClass();
        throw V2Frames.refused();
    }
}
