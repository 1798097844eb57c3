/*
 * The open community's side of the realtime messages (SyncEventContinuation kind 1): the chat
 * state the community is shown in, and what its messages are decrypted with.
 */
package unnamed

class SessionHolder(
    @JvmField val session: ChatState,
    @JvmField val context: MessageContext,
)
