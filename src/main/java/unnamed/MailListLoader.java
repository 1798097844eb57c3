/*
 * Turns a list of ChatMessage records into ChatEntry display items inside a coroutine, decrypting
 * each body or attachment with the key bundle held by the view model's vault. invoke clones the
 * lambda through create, which copies the messages, sender-name map and timestamp and stores the
 * scope, then runs invokeSuspend once. Each message becomes exactly one entry, in input order.
 * Decryption failures are caught per message and turned into placeholder bodies rather than
 * aborting the list.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class MailListLoader extends SuspendLambda implements BinaryOperator {

    public final List messages;
    public final ChatViewModel viewModel;
    public final LinkedHashMap senderNames;

    /**
     * Passed to every decryption call alongside the message's own fields.
     */
    public final long timestamp;

    public Object scope;

    public MailListLoader(
        List list, ChatViewModel chatViewModel, LinkedHashMap linkedHashMap, long timestamp, Continuation continuation) {
        super(2, continuation);
        this.messages = list;
        this.viewModel = chatViewModel;
        this.senderNames = linkedHashMap;
        this.timestamp = timestamp;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // The body has no suspension points, so the finished list comes straight back from this
        // call.
        return ((MailListLoader) create((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        LinkedHashMap linkedHashMap = this.senderNames;
        long timestamp = this.timestamp;
        MailListLoader mailListLoader = new MailListLoader(
            this.messages, this.viewModel, linkedHashMap, timestamp, continuation);
        mailListLoader.scope = obj;
        return mailListLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        Checks.throwOnFailure(obj);
        Iterable iterable = this.messages;
        ChatViewModel viewModel = this.viewModel;
        LinkedHashMap linkedHashMap = this.senderNames;
        long timestamp = this.timestamp;
        // Capacity comes from the input's size, with 10 as the default passed in.
        ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(iterable, 10));
        for (Object messageObj : iterable) {
            ChatMessage message = (ChatMessage) messageObj;
            // Read again for each message. A null bundle skips every decryption step.
            PqcKeyBundle keyBundle = viewModel.vault.keyBundle;
            String displayName = message.name;
            // The name is looked up in this order: the message's own name, then senderNames keyed
            // by fileId, then an empty string. For example, a null name whose fileId is absent
            // from the map shows "".
            if (displayName == null) {
                displayName = (String) linkedHashMap.get(message.fileId);
                if (displayName == null) {
                    displayName = "";
                }
            }

            ChatEntry messageItem;
            Object decrypted;

            // System messages skip decryption entirely and get an empty body.
            if (message.isSystem) {
                messageItem = new ChatEntry(
                    message.id, displayName, message.outgoing, "",
                    ChatViewModel.stripTimePrefix(message.timestamp),
                    false, null, false, 0x160
                );
            } else {
                Object info = null;
                Attachment attachment = message.attachment;
                if (attachment != null) {
                    if (keyBundle != null) {
                        Object kotlinResult;
                        // Any throwable is wrapped as a FailureResult and then mapped to null, so
                        // one bad attachment only changes its own entry.
                        try {
                            kotlinResult = viewModel.decryptMessageFor(message, attachment, timestamp);
                        } catch (Throwable th) {
                            kotlinResult = new FailureResult(th);
                        }
                        decrypted = kotlinResult;
                        if (kotlinResult instanceof FailureResult) {
                            decrypted = null;
                        }
                        info = decrypted;
                    }

                    // Without a key bundle, info stays null. The attachment then gets the
                    // placeholder entry flagged true, the same as a failed decryption.
                    messageItem = info != null
                        ? new ChatEntry(
                            message.id, displayName, message.outgoing, "",
                            ChatViewModel.stripTimePrefix(message.timestamp),
                            false, (MediaInfo) info, false, 0x1a0
                        )
                        : new ChatEntry(
                            message.id, displayName, message.outgoing, "*(çözülemeyen dosya)*",
                            ChatViewModel.stripTimePrefix(message.timestamp),
                            true, null, false, 0x1c0
                        );
                } else {
                    String resolvedBody;
                    if (keyBundle == null) {
                        resolvedBody = "*(kasa kilitli)*";
                    } else {
                        Object decryptedBody;
                        try {
                            Charset charset = MessageDecryptor.charset;
                            String ciphertext = message.ciphertext;
                            String nonce = message.nonce;
                            String extra = message.extra;
                            if (extra == null) {
                                extra = "";
                            }
                            // Decrypts ciphertext, nonce, extra data and timestamp with the
                            // bundle's public and private key bytes. A thrown error and a null
                            // result both end in the placeholder body below.
                            decryptedBody = MessageDecryptor.decrypt(ciphertext, nonce, extra, timestamp,
                                keyBundle.publicKeyBytes, keyBundle.privateKeyBytes);
                        } catch (Throwable th2) {
                            decryptedBody = new FailureResult(th2);
                        }
                        Object optBody = decryptedBody;
                        if (decryptedBody instanceof FailureResult) {
                            optBody = null;
                        }
                        resolvedBody = (String) optBody;
                        if (resolvedBody == null) {
                            resolvedBody = "*(çözülemeyen mesaj)*";
                        }
                    }

                    // Text entries carry the decrypted or placeholder body and no media.
                    messageItem = new ChatEntry(
                        message.id, displayName, message.outgoing, resolvedBody,
                        ChatViewModel.stripTimePrefix(message.timestamp),
                        false, null, false, 0x1e0
                    );
                }
            }

            arrayList.add(messageItem);
        }
        return arrayList;
    }
}
