/*
 * Converts a list of ChatMessage records into display-ready TextEventResult objects inside a
 * two-argument suspend block that reads the ChatSessionLoader's mapper. invoke copies the block
 * with create and then runs invokeSuspend, which walks the messages once and picks a branch by
 * wire version, deletion and attachment presence. Any decryption failure becomes a placeholder
 * entry rather than an exception. Version-2 frames go through the mapper's file-message builder,
 * while older messages get a decrypt status that also adjusts their state. A second pass applies
 * the disappearing-message settings to every result.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import org.elvadex.app.R;

public final class MessageListLoader extends BaseContinuation implements Function2<Object, Object, Object> {
    public final ChatMessageMapper repository;
    /**
     * Messages to convert; the output keeps their order and has exactly one entry per message.
     */
    public final List items;
    public final long ownerId;
    /**
     * Read only for pre-version-2 messages, where it is passed to getDecryptStatus.
     */
    public final SignerKeys key;
    /**
     * Passed to every DecryptFileLambda, and used in place of senderId as the sender argument for
     * the caller's own version-2 messages.
     */
    public final long timestamp;

    public MessageListLoader(ChatMessageMapper repository, List items, long ownerId, SignerKeys key, long timestamp, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.items = items;
        this.ownerId = ownerId;
        this.key = key;
        this.timestamp = timestamp;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh copy bound to the given continuation, so the captured fields
        // are shared but each run has its own continuation; invokeSuspend returns the finished
        // list directly.
        return ((MessageListLoader) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        SignerKeys key = this.key;
        long ts = this.timestamp;
        return new MessageListLoader(this.repository, this.items, this.ownerId, key, ts, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the block was resumed with a failure result instead of a value.
        ResultKt.throwOnFailure(obj);
        ChatMessageMapper mapper = this.repository;
        // Fails fast with a NullPointerException if the loader has no mapper.
        mapper.getClass();
        Iterable iterable = this.items;
        ArrayList list = new ArrayList(MessageUtils.sizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            ChatMessage chatMessage = (ChatMessage) it.next();
            TextEventResult textEventUnEncrypted = null;

            // Version 2 and later carry a base64 frame that the mapper handles; earlier versions
            // carry wrapped keys and an IV that are decrypted here, and only that branch runs
            // getDecryptStatus and updateMessageState.
            if (chatMessage.wireVer >= 2) {
                // Deleted messages keep their id, sender, ownership and timestamp but get empty
                // text and no payload; a null sender name becomes the empty string.
                if (chatMessage.isDeleted) {
                    String shortSenderName = chatMessage.senderName;
                    if (shortSenderName == null) {
                        shortSenderName = "";
                    }
                    textEventUnEncrypted = new TextEventResult(chatMessage.messageId, shortSenderName, chatMessage.mine, "", chatMessage.timestamp, false, null, false, false,
                            null, 65376);
                } else {
                    // The frame is decoded here, but decryption is left to DecryptFileLambda,
                    // which receives the bytes, the message, the mapper and this.timestamp.
                    byte[] decodeBytes = ChatMessageMapper.decodeBytes(chatMessage.frameB64);
                    long j = chatMessage.messageId;
                    String str = chatMessage.senderName;
                    String shortSenderName2 = "";

                    if(str != null)
                        shortSenderName2 = str;

                    boolean z = chatMessage.mine;
                    textEventUnEncrypted = mapper.buildFileMessage(j, shortSenderName2, z, chatMessage.timestamp, z ? this.timestamp : chatMessage.senderId, chatMessage.attachment, new DecryptFileLambda(decodeBytes, chatMessage, mapper, this.timestamp));
                }
            } else {
                long j2 = chatMessage.senderId;
                String str2 = chatMessage.encryptedAesKey;
                SignerKeys decryptContext = this.key;

                // A status of 2 sets the flag passed as the ninth TextEventResult argument, and
                // the full status is handed to updateMessageState once the event is built.
                int decryptStatus = ChatMessageMapper.computeDecryptStatus("dm", chatMessage, j2, this.ownerId, str2, decryptContext);

                boolean z2 = decryptStatus == 2;
                if (chatMessage.isDeleted) {
                    textEventUnEncrypted = new TextEventResult(chatMessage.messageId, chatMessage.senderName == null ? "" : chatMessage.senderName, chatMessage.mine,
                            "", chatMessage.timestamp, false, null, false, false, null, 65376);
                } else {
                    if (chatMessage.attachment != null) {
                        TextInfo parseFileHeader = null;
                        Object firstDecryptWithSecret;
                        try {
                            // Any Throwable from decryptWithSecret is caught and wrapped in
                            // TimeoutFailure, whatever its cause, so one bad attachment cannot
                            // abort the whole list.
                            firstDecryptWithSecret = mapper.decryptWithSecret(chatMessage, chatMessage.attachment);
                        } catch (Throwable th) {
                            firstDecryptWithSecret = new TimeoutFailure(th);
                        }
                        if (!(firstDecryptWithSecret instanceof TimeoutFailure)) {
                            parseFileHeader = (TextInfo) firstDecryptWithSecret;
                        }
                        String str3 = "";

                        if(parseFileHeader != null) {
                            long j3 = chatMessage.messageId;
                            String str4 = chatMessage.senderName;
                            if (str4 == null) {
                                str4 = str3;
                            }
                            boolean z3 = chatMessage.mine;
                            // A decrypted attachment gives an empty text body plus the
                            // FilePayload; the read flag is set only for the caller's own messages
                            // that have a readAt value.
                            textEventUnEncrypted = new TextEventResult(j3, str4, z3, str3, chatMessage.timestamp, false, parseFileHeader, z3 && chatMessage.readAt != null, z2, null, 64160);
                        } else {
                            long j4 = chatMessage.messageId;
                            String str5 = chatMessage.senderName;
                            if (str5 == null) {
                                str5 = str3;
                            }
                            // On failure the entry shows the undecryptable_file string, has the
                            // sixth argument set to true and carries no payload, so it still
                            // appears in the list.
                            textEventUnEncrypted = new TextEventResult(j4, str5, chatMessage.mine, StringResources.getString(R.string.undecryptable_file), chatMessage.timestamp, true, null,
                                    chatMessage.mine && chatMessage.readAt != null, z2, null, 64192);
                        }
                    } else {
                        Object firstDecryptWithSecret2;
                        String plainText = null;

                        Function0 keyManager = (Function0) mapper.provider;
                        // With no key bundle, plainText stays null and the message falls through
                        // to the undecryptable placeholder below.
                        PqcKeyBundle eKeyManager = (PqcKeyBundle) keyManager.invoke();

                        if (eKeyManager != null) {
                            String str6 = chatMessage.encryptedAesKey;
                            String str7 = chatMessage.encryptedAesKeySender;

                            // Prefer the key wrapped for our own side, falling back to the other one.
                            String str8 = chatMessage.mine ?
                                    (str7 != null ? str7 : str6) :
                                    (str6 != null ? str6 : str7);

                            // Decryption is tried only when a wrapped key and an IV are both
                            // present.
                            if (str8 != null) {
                                String str9 = chatMessage.iv;
                                if (str9 != null) {
                                    try {
                                        Charset charset2 = EnvelopeCipher.charset;
                                        firstDecryptWithSecret2 = EnvelopeCipher.decryptMessage(chatMessage.content, str8, str9, eKeyManager.x25519Seed, eKeyManager.mlkemSeed);
                                    } catch (Throwable th2) {
                                        // As with attachments, any decryption error becomes a
                                        // TimeoutFailure and leaves plainText null.
                                        firstDecryptWithSecret2 = new TimeoutFailure(th2);
                                    }
                                    if (!(firstDecryptWithSecret2 instanceof TimeoutFailure)) {
                                        plainText = (String) firstDecryptWithSecret2;
                                    }
                                }
                            }
                        }
                        // parseEmbeddedMessage is called even with null input; a null body in its
                        // result is what marks the message undecryptable.
                        CipherOutput parseEmbeddedMessage = ChatMessageMapper.parseEmbeddedMessage(plainText);
                        String str10 = (String) parseEmbeddedMessage.first;
                        ChatSettings shouldFail = (ChatSettings) parseEmbeddedMessage.second;
                        long j5 = chatMessage.messageId;
                        String str11 = chatMessage.senderName;
                        if (str11 == null) {
                            str11 = "";
                        }
                        boolean z4 = chatMessage.mine;

                        // Example: a null body gives the undecryptable_msg text with the sixth
                        // argument true, while a body of "hi" gives "hi" with false; the parsed
                        // settings go in the tenth argument.
                        textEventUnEncrypted = new TextEventResult(j5, str11, z4, str10 == null ? StringResources.getString(R.string.undecryptable_msg) : str10, chatMessage.timestamp, str10 == null, null,
                                chatMessage.mine && chatMessage.readAt != null, z2, shouldFail, 31424);
                    }
                }
                // Applies the decrypt status and msgTs to whichever event was built, deleted
                // placeholders included; version-2 events never reach this step.
                textEventUnEncrypted = ChatMessageMapper.updateMessageState(textEventUnEncrypted, decryptStatus, chatMessage.msgTs);
            }

            list.add(textEventUnEncrypted);
        }
        // The second pass lets applyDisappearingSettings see every event, whichever branch built
        // it; its return value replaces the original entry.
        ArrayList arrayList = new ArrayList(MessageUtils.sizeOrDefault(list, 10));
        for (Object obj2 : list) {
            arrayList.add(ChatMessageMapper.applyDisappearingSettings((TextEventResult) obj2));
        }
        return arrayList;
    }
}
