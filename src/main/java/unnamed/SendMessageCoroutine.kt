/*
 * Sends one chat message, over the socket when it is connected and a token is stored, otherwise
 * through the REST client. An upload record is first built on the IO dispatcher, and both
 * transports send it. For a new conversation sent over the socket, the code does four things under
 * a temporary negative id. It appends an optimistic entry to the open conversation, sends the
 * record, registers a pending handler and launches a watch task on the outbox scope. The input is
 * cleared only if it still holds the sent text.
 */
package unnamed

import android.util.Log

/** Mesajı gönderir; soket bağlıysa soket üzerinden, değilse REST ile. */
internal suspend fun sendMessageCoroutine(
    session: ChatSession,
    chatId: Int?,
    conversation: ChatData,
    message: String,
    scope: ChatSettings,
    onSend: UploadOptions,
    onFail: UploadOptions,
) {
    // This is set before the try block so that the finally block always resets it, even when
    // building or sending fails.
    session.chatState.setSending(true)
    try {
        val env = CoroutineLauncher.runOn(
            AppDispatchers.io,
            SendBlock(null, session, conversation, onSend, onFail, scope, chatId, message),
        ) as UploadRecord
        val token = session.identityStore.source.readValue()
        if (session.socketClient.connection.isConnected.value && token != null) {
            if (chatId != null) {
                session.socketClient.sendDirect(conversation.peer.id, env, null, token)
            } else {
                // Geçici yerel kimlik: negatif aralıkta, her mesajda azalır.
                val id = -1000000000000L - ++session.outbox.localIdCounter
                // The id above comes from the shared counter; a counter of 0 becomes 1, which
                // gives the id -1000000000001. The optimistic entry is added only when the sent-to
                // peer is the one on screen.
                val current = session.chatState.activeConversation()
                if (current != null && current.peer.id == conversation.peer.id) {
                    val optimistic = EnqueueBlock(id, "Ben", true, message, "", false, null, false, false, null, 64992)
                    session.chatState.setActiveConversation(current.copy(messages = current.messages + optimistic))
                }
                session.socketClient.sendDirect(conversation.peer.id, env, null, token)
                val pending = session.outbox.pending
                // The shared pending map is locked, and its entry uses the same temporary id that
                // the watch task receives.
                synchronized(pending) {
                    pending.entries.put(id, EventHandler(session, conversation, env, 5.toByte()))
                }
                val outbox = session.outbox
                CoroutineLauncher.launchTask(
                    outbox.scope,
                    null,
                    null,
                    WatchBlock(outbox, id, conversation.peer.id, null, message, null),
                    3,
                )
            }
        } else {
            Log.i("MessengerSend", "DM gönderiliyor (soket yok, REST)")
            session.restClient.sendDirectMessage(conversation.peer.name, env)
        }
        // Comparing the trimmed input to the message keeps any text the user typed while the send
        // was running.
        val active = session.chatState.activeConversation()
        if (active != null && active.peer.id == conversation.peer.id &&
            session.chatState.inputText().trim().toString() == message
        ) {
            session.chatState.inputState.value = ""
            session.chatState.setSelection(null)
        }
    } catch (e: Exception) {
        // Any exception, from the IO block or either transport, is mapped to a UI error and is not
        // rethrown.
        session.chatState.showError(ErrorMapping.toUiError(AppContainer.instance, e))
    } finally {
        session.chatState.setSending(false)
    }
}
