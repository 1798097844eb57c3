/*
 * File transfers of the open chat: one upload or download at a time. The collaborators are typed
 * Object and cast where they are used: the scope, the MessageApi, the ChatSink (its connection
 * flag tells whether a live upload can go out), the ContextProvider for the content resolver, the
 * chat state whose error line shows transfer errors, and the ErrorReporter.
 */
package unnamed;

import java.util.List;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class UploadSession {
    public final Object scope;
    public final Object api;
    public final Object sink;
    public final Object context;
    public final Object chat;
    public final Object errors;
    /** True while a transfer runs. */
    public final MutableStateFlow busy;

    public UploadSession(CoroutineScope scope, Object api, Object sink, Object context, Object chat, Object errors) {
        this.scope = scope;
        this.api = api;
        this.sink = sink;
        this.context = context;
        this.chat = chat;
        this.errors = errors;
        this.busy = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    }

    public final boolean isBusy() {
        return (Boolean) this.busy.getValue();
    }

    public final void setBusy(boolean value) {
        this.busy.setValue(value);
    }

    /** The chat state whose error line shows the transfer's errors and notices. */
    public final ChatState getState() {
        return (ChatState) this.chat;
    }

    /**
     * A received file was saved: the open direct chat's entry with this id shows its file as
     * downloaded (ActionDispatcher kind 6 marks it in the list).
     */
    public final void onDownloaded(long messageId) {
        MutableStateFlow direct = getState().getDirect();
        while (true) {
            ChatData current = (ChatData) direct.getValue();
            if (current == null) {
                return;
            }
            List<TextEventResult> messages = (List<TextEventResult>) new ActionDispatcher(messageId, (byte) 6).g(current.messages);
            if (direct.compareAndSet(current, ChatData.copy(current, messages, null, 61))) {
                return;
            }
        }
    }
}
