/*
 * What decrypting a community message needs besides the event: the message mapper and the
 * signed-in user's id (session yields it, null when no one is signed in).
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class MessageContext {
    public final ChatMessageMapper mapper;
    public final Function0 session;

    public MessageContext(ChatMessageMapper mapper, Function0 session) {
        this.mapper = mapper;
        this.session = session;
    }
}
