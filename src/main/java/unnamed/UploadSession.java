/*
 * File transfers of the open chat: one upload or download at a time. The collaborators are typed
 * Object and cast where they are used: the scope, the MessageApi, the ChatSink (its connection
 * flag tells whether a live upload can go out), the ContextProvider for the content resolver, the
 * chat state whose error line shows transfer errors, and the ErrorReporter. A v1 file upload
 * (FileUploadTask) sends its message through backend and sender, both over the ChatSink.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import java.util.List;

public final class UploadSession {
    public final Object scope;
    public final Object api;
    public final Object sink;
    public final Object context;
    public final Object chat;
    public final Object errors;
    /** True while a transfer runs. */
    public final MutableStateFlow busy;
    /** The UploadBackend and the MessageSender of the sink. */
    public final Object backend;
    public final Object sender;

    public UploadSession(CoroutineScope scope, Object api, Object sink, Object context, Object chat, Object errors) {
        this.scope = scope;
        this.api = api;
        this.sink = sink;
        this.context = context;
        this.chat = chat;
        this.errors = errors;
        this.busy = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.backend = new UploadBackend((ChatSink) sink);
        this.sender = new MessageSender((ChatSink) sink);
    }

    /**
     * The chat state under the name FileUploadTask and the download jobs read it by: its error line
     * shows the transfer's errors and notices.
     */
    public final ChatState getState() {
        return (ChatState) this.chat;
    }

    public final boolean isBusy() {
        return (Boolean) this.busy.getValue();
    }

    public final void setBusy(boolean value) {
        this.busy.setValue(value);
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

    /** setBusy under the name FileUploadTask calls it by. */
    public final void setUploading(boolean value) {
        setBusy(value);
    }

    /** setBusy under the name MediaFetcher calls it by. */
    public final void setLoading(boolean value) {
        setBusy(value);
    }

    /**
     * Shows a file this account has just sent in the open chat, which the caller has checked to be
     * its target: its name, MIME type and size, and the sealed metadata with the key sealed for the
     * sender (a direct chat) or the members' key map (a group). The row has the negated file id
     * until the server's echo brings the message; when the echo came first, the file is already
     * shown and nothing is added.
     */
    public final void recordUpload(String kind, long fileId, String fileName, String mimeType, int size, UploadRecord record) {
        ChatState state = (ChatState) this.chat;
        String envelope = kind.equals("dm") ? record.encryptedAesKeySender : record.encryptedKeys;
        TextInfo info = new TextInfo(fileId, null, fileName, mimeType, Long.valueOf(size), false,
                new InfoDetail(record.content, record.iv, envelope, ""));
        TextEventResult row = new TextEventResult(-fileId, "Ben", true, "", "", false, info, false, false, null, 65440);
        if (kind.equals("dm")) {
            ChatData current = state.currentChat();
            if (current != null && !showsFile(current.messages, fileId)) {
                state.setChat(ChatData.copy(current, ChatState.addItem(current.messages, row), null, 61));
            }
        } else {
            GroupData current = state.currentGroup();
            if (current != null && !showsFile(current.messages, fileId)) {
                state.setCurrentGroup(GroupData.copy(current, null, null, ChatState.addItem(current.messages, row), null, null, null, null, null, 1007));
            }
        }
    }

    private static boolean showsFile(List<TextEventResult> messages, long fileId) {
        for (TextEventResult message : messages) {
            if (message.info != null && message.info.id == fileId) {
                return true;
            }
        }
        return false;
    }
}
