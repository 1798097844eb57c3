/*
 * Turns one incoming chat event, held as a JSON object, into a TextEventResult for a community
 * channel, a direct chat or a group, chosen by caseKind 0, 1 or 2. Each instance is a two-argument
 * coroutine body. invoke builds a fresh copy through create, carrying the same source, JSON, user
 * id and context, and then runs invokeSuspend on that copy. invokeSuspend reads wire_ver, which
 * defaults to 1. From version 2 on, it hands the raw frame and wrap fields to the mapper's
 * buildFileMessage. Older events are decrypted here with the local key bundle and then given a
 * verification status through ChatMessageMapper. Decryption failures become fallback bodies
 * instead of exceptions.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

import org.elvadex.app.R;

public final class MessageDecryptor extends ContinuationImpl3 implements ComposeFunction {
    /**
     * caseKind decides what source and context really are. 0 pairs a MessageContext with
     * CommunityData, 1 pairs a ChatListener with ChatData, and any other value pairs a TextSession
     * with GroupData. The casts in create and invokeSuspend depend on this pairing.
     */
    public final byte caseKind;
    public final Object source;
    public final JsonObject json;
    /**
     * In direct and group events this is compared with from_id or sender_id to set isMine. The
     * group path also uses it to pick this user's entry from encrypted_keys_json. The community
     * path decides isMine from the session store instead, and its callers pass the message's id
     * here, which that path gives the event.
     */
    public final long myUserId;
    public final Object context;

    public MessageDecryptor(Object source, JsonObject json, long myUserId, Object context, Continuation continuation, byte caseKind) {
        // The arity of 2 matches invoke's two arguments: the coroutine scope and the continuation.
        super(2, continuation);
        this.caseKind = caseKind;
        this.source = source;
        this.json = json;
        this.myUserId = myUserId;
        this.context = context;
    }

    @Override // unnamed.ComposeFunction
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.caseKind;
        Unit unitValue = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // All three branches do the same thing. Each creates a new instance bound to the given
        // continuation and runs it with Unit as the resumed value, so every invocation starts from
        // a fresh copy instead of reusing this one.
        switch (b) {
            case 0:
                MessageDecryptor createCoroutineUnintercepted = (MessageDecryptor) create(continuation, coroutineScope);
                return createCoroutineUnintercepted.invokeSuspend(unitValue);
            case 1:
                MessageDecryptor createCoroutineUnintercepted2 = (MessageDecryptor) create(continuation, coroutineScope);
                return createCoroutineUnintercepted2.invokeSuspend(unitValue);
            default:
                MessageDecryptor createCoroutineUnintercepted3 = (MessageDecryptor) create(continuation, coroutineScope);
                return createCoroutineUnintercepted3.invokeSuspend(unitValue);
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        byte b = this.caseKind;
        Object obj2 = this.context;
        Object obj3 = this.source;
        // Rebuilds an instance of the same kind around the new continuation. The casts re-check
        // that source and context have the types this kind expects, so a mismatched pair fails
        // here with ClassCastException.
        switch (b) {
            case 0:
                return new MessageDecryptor((MessageContext) obj3, this.json, this.myUserId, (CommunityDetail) obj2, continuation, (byte) 0);
            case 1:
                return new MessageDecryptor((ChatMessageMapper) obj3, this.json, this.myUserId, (Peer) obj2, continuation, (byte) 1);
            default:
                return new MessageDecryptor((ChatMessageMapper) obj3, this.json, this.myUserId, (GroupData) obj2, continuation, (byte) 2);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte b = this.caseKind;
        JsonObject l = this.json;
        Object obj2 = this.context;
        Object obj3 = this.source;
        switch (b) {
            case 0: {
                // Rethrows if the value this body was resumed with is a failure. Otherwise the
                // value itself is not used.
                ResultKt.throwOnFailure(obj);
                MessageContext mc = (MessageContext) obj3;
                ChatMessageMapper m = (ChatMessageMapper) mc.mapper;
                // In this branch, isMine and decryption use the user id from the session store's
                // latest session, not myUserId. If that id is null, no message counts as mine and
                // decryption is given 0.
                Long ourUserId = (Long) mc.session.invoke();
                Iterable members = ((CommunityDetail) obj2).members;
                // sender_id stays 0 when it is missing or not a number, because getLong's
                // exception is swallowed. The member searches below then only match a member whose
                // id is 0.
                long senderId = 0L;
                try {
                    senderId = l.getLong("sender_id");
                } catch (Exception e) {
                }
                String senderName;
                if (!l.isNull("sender")) {
                    senderName = l.optString("sender", "");
                    if (senderName.length() <= 0) {
                        senderName = null;
                    }
                } else {
                    senderName = null;
                }
                // When the event has no non-empty sender, the name is taken from the first member
                // whose id equals senderId. It falls back to an empty string if no member matches
                // or the match has no name.
                if (senderName == null) {
                    Iterator it = members.iterator();
                    Object found;
                    while (true) {
                        if (!it.hasNext()) {
                            found = null;
                            break;
                        }
                        found = it.next();
                        if (((GroupMember) found).id == senderId) {
                            break;
                        }
                    }
                    GroupMember member = (GroupMember) found;
                    senderName = member != null ? member.username : null;
                    if (senderName == null) {
                        senderName = "";
                    }
                }
                // Events without wire_ver count as version 1. Only events that state version 2 or
                // higher take the frame path further down.
                int wireVersion = 1;
                try {
                    wireVersion = l.getInt("wire_ver");
                } catch (Exception e) {
                }
                long messageId = this.myUserId;
                if (wireVersion < 2) {
                    PqcKeyBundle ourKeys = (PqcKeyBundle) ((Function0) m.provider).invoke();
                    CipherOutput result;
                    // With no local key bundle nothing is decrypted. The fixed placeholder literal
                    // is shown with no settings, and verification still runs below.
                    if (ourKeys == null) {
                        result = new CipherOutput("*(kasa kilitli)*", null);
                    } else {
                        Object decrypted;
                        try {
                            String content = l.optString("content", "");
                            String keysJson;
                            if (!l.isNull("encrypted_keys_json")) {
                                keysJson = l.optString("encrypted_keys_json", "");
                                if (keysJson.length() <= 0) {
                                    keysJson = null;
                                }
                            } else {
                                keysJson = null;
                            }
                            // A missing, null or empty encrypted_keys_json or iv is passed on as
                            // an empty string. Decryption is still attempted, and any failure is
                            // caught just below.
                            String encryptedKeys = keysJson == null ? "" : keysJson;
                            String ivValue;
                            if (!l.isNull("iv")) {
                                ivValue = l.optString("iv", "");
                                if (ivValue.length() <= 0) {
                                    ivValue = null;
                                }
                            } else {
                                ivValue = null;
                            }
                            String iv = ivValue == null ? "" : ivValue;
                            decrypted = EnvelopeCipher.decryptMessageForUser(ourUserId != null ? ourUserId.longValue() : 0L, content, encryptedKeys, iv, ourKeys.x25519Seed, ourKeys.mlkemSeed);
                        } catch (Throwable th) {
                            decrypted = new TimeoutFailure(th);
                        }
                        result = ChatMessageMapper.parseEmbeddedMessage((String) (decrypted instanceof TimeoutFailure ? null : decrypted));
                    }
                    // A null text from parseEmbeddedMessage is replaced further down by the
                    // undecryptable-message string resource.
                    String text = (String) result.first;
                    ChatSettings settings = (ChatSettings) result.second;
                    boolean isMine = ourUserId != null && senderId == ourUserId.longValue();
                    long communityId = 0L;
                    try {
                        communityId = l.getLong("community_id");
                    } catch (Exception e) {
                    }
                    // The signature check uses the raw iv, content, encrypted_keys_json and
                    // signatures fields as received, not the decrypted text.
                    String ivB64 = Helpers.optionalString(l, "iv");
                    String contentB64 = l.optString("content", "");
                    String encryptedKeysJson = Helpers.optionalString(l, "encrypted_keys_json");
                    Long timestamp = ChatMessageMapper.getMessageTimestamp(l);
                    String signaturesJson = Helpers.optionalString(l, "signatures");
                    // The member list is searched a second time for the sender. This search
                    // collects its Ed25519 key, ML-DSA key, signature and key-bundle fingerprint,
                    // and a sender not in the list gives null keys.
                    Iterator it2 = members.iterator();
                    Object found2;
                    while (true) {
                        if (!it2.hasNext()) {
                            found2 = null;
                            break;
                        }
                        found2 = it2.next();
                        if (((GroupMember) found2).id == senderId) {
                            break;
                        }
                    }
                    GroupMember keysOwner = (GroupMember) found2;
                    SignerKeys memberKeys;
                    if (keysOwner != null) {
                        memberKeys = new SignerKeys(keysOwner.publicKeyEd25519, keysOwner.publicKeyMldsa);
                    } else {
                        memberKeys = null;
                    }
                    // Only a computeDecryptStatus result of exactly 2 marks the message as
                    // verified. Every other status leaves it unverified.
                    boolean verified = ChatMessageMapper.computeDecryptStatus("community", isMine, senderId, communityId, ivB64, contentB64, encryptedKeysJson, null, timestamp, signaturesJson, memberKeys) == 2;
                    boolean isMine2 = ourUserId != null && senderId == ourUserId.longValue();
                    String body = text == null ? StringResources.getString(R.string.undecryptable_msg) : text;
                    // The display time here comes from ts. The frame path below prefers timestamp
                    // and only falls back to ts.
                    String ts = l.optString("ts", "");
                    return new TextEventResult(messageId, senderName, isMine2, body, ts, text == null, null, false, verified, settings, 31680);
                }
                // Wire version 2 and above: nothing is decrypted here. The base64 frame and the
                // two wrap fields go to buildFileMessage inside FrameData, and no FileInfo is
                // passed.
                boolean isMine = ourUserId != null && senderId == ourUserId.longValue();
                String timestamp = l.optString("timestamp", l.optString("ts", ""));
                long communityId = 0L;
                try {
                    communityId = l.getLong("community_id");
                } catch (Exception e) {
                }
                // The channel id combines community_id, which is 0 when absent, with the
                // community: prefix. FrameData uses it to tell which channel the frame belongs to.
                String channelId = Errors.prefixedId(communityId, "community:");
                String frameB64 = Helpers.optionalString(l, "frame_b64");
                String wrapB64 = Helpers.optionalString(l, "wrap_b64");
                String selfWrapB64 = Helpers.optionalString(l, "self_wrap_b64");
                byte[] frameBytes = ChatMessageMapper.decodeBytes(frameB64);
                return m.buildFileMessage(messageId, senderName, isMine, timestamp, senderId, null, new FileDecryptor(frameBytes, isMine, channelId, m, selfWrapB64, wrapB64, senderId));
            }
            case 1: {
                ResultKt.throwOnFailure(obj);
                // In a direct chat the mapper is read from the listener's busyFlag field. The
                // sender's name and keys come from the single friend in ChatData.
                ChatMessageMapper m2 = (ChatMessageMapper) obj3;
                Peer friend = (Peer) obj2;
                String senderName2 = friend.username;
                SignerKeys keys = new SignerKeys(friend.publicKeyEd25519, friend.publicKeyMldsa);
                long friendId = friend.peerId;
                int wireVersion = 1;
                try {
                    wireVersion = l.getInt("wire_ver");
                } catch (Exception e) {
                }
                long myUserId = this.myUserId;
                TextEventResult result;
                if (wireVersion >= 2) {
                    long fromId = 0L;
                    try {
                        fromId = l.getLong("from_id");
                    } catch (Exception e) {
                    }
                    // isMine compares from_id with myUserId. An event without from_id reads as 0.
                    boolean isMine = fromId == myUserId;
                    String frameB64;
                    if (!l.isNull("frame_b64")) {
                        frameB64 = l.optString("frame_b64", "");
                        if (frameB64.length() <= 0) {
                            frameB64 = null;
                        }
                    } else {
                        frameB64 = null;
                    }
                    byte[] frameBytes = ChatMessageMapper.decodeBytes(frameB64);
                    // Own messages get a fixed literal label instead of the friend's name.
                    String displayName = isMine ? "Ben" : senderName2;
                    // When message_id is missing, the id is taken from the nanosecond clock
                    // instead of 0. The same event parsed twice can therefore get different ids.
                    long messageId = System.nanoTime();
                    try {
                        messageId = l.getLong("message_id");
                    } catch (Exception e) {
                    }
                    String timestamp = l.optString("timestamp", "");
                    // The peer id given to buildFileMessage is friendId when the message is mine
                    // and from_id otherwise. DirectFrameData also receives the whole JSON event.
                    result = m2.buildFileMessage(messageId, displayName, isMine, timestamp, isMine ? friendId : fromId, ChatMessageMapper.readFileInfo(l), new DirectFrameData(frameBytes, isMine, myUserId, friendId, m2, l, fromId));
                } else {
                    long messageId = System.nanoTime();
                    try {
                        messageId = l.getLong("message_id");
                    } catch (Exception e) {
                    }
                    long fromId = 0L;
                    try {
                        fromId = l.getLong("from_id");
                    } catch (Exception e) {
                    }
                    boolean isMine = fromId == myUserId;
                    if (isMine) {
                        senderName2 = "Ben";
                    }
                    String timestamp = l.optString("timestamp", "");
                    // Version 1 with no local key bundle leaves decoded null, so this branch
                    // returns null. The caller then gets no message for the event, unlike the
                    // community path's placeholder.
                    PqcKeyBundle ourKeys = (PqcKeyBundle) ((Function0) m2.provider).invoke();
                    TextEventResult decoded;
                    if (ourKeys == null) {
                        decoded = null;
                    } else {
                        byte[] publicKey = ourKeys.mlkemSeed;
                        byte[] privateKey = ourKeys.x25519Seed;
                        // If the event parses as a file description, file decryption is used.
                        // Otherwise the content is decrypted as text.
                        Attachment fileInfo = ChatMessageMapper.parseAttachment(l);
                        if (fileInfo != null) {
                            Object attempt;
                            try {
                                String content = l.optString("content", "");
                                String iv = l.optString("iv", "");
                                // Own messages open with the key sealed for the sender.
                                String encryptedKey = l.optString(isMine ? "encrypted_aes_key_sender" : "encrypted_aes_key", "");
                                DecryptedFile file = EnvelopeCipher.decryptFile(content, encryptedKey, iv, privateKey, publicKey);
                                long size;
                                // The size declared in the event wins. The decrypted file's own
                                // size is used only when the event states none.
                                if (fileInfo.size != null) {
                                    size = fileInfo.size;
                                } else {
                                    size = file.size;
                                }
                                // The decrypted file key is kept base64-encoded in the
                                // EncryptedFileRef, next to the original ciphertext, iv and
                                // wrapped key.
                                String keyB64 = Base64Codec.encode(file.key);
                                InfoDetail fileRef = new InfoDetail(content, iv, encryptedKey, keyB64, 0L);
                                TextInfo attachment = new TextInfo(fileInfo.id, fileInfo.token, file.name, file.mimeType, Long.valueOf(size), fileInfo.tokenMissing, fileRef);
                                attempt = new TextEventResult(messageId, senderName2, isMine, "", timestamp, false, attachment, false, false, null, 65440);
                            } catch (Throwable th) {
                                attempt = new TimeoutFailure(th);
                            }
                            decoded = (TextEventResult) (attempt instanceof TimeoutFailure ? null : attempt);
                            // On any failure the file becomes a text entry showing the
                            // undecryptable-file string. That entry has true in the flag position
                            // that is false on success.
                            if (decoded == null) {
                                String body = StringResources.getString(R.string.undecryptable_file);
                                decoded = new TextEventResult(messageId, senderName2, isMine, body, timestamp, true, null, false, false, null, 65472);
                            }
                        } else {
                            String content = l.optString("content", "");
                            String encryptedKey = l.optString(isMine ? "encrypted_aes_key_sender" : "encrypted_aes_key", "");
                            String iv = l.optString("iv", "");
                            Object attempt;
                            try {
                                // Direct messages carry one encrypted_aes_key, not a per-user key
                                // map.
                                attempt = EnvelopeCipher.decryptMessage(content, encryptedKey, iv, privateKey, publicKey);
                            } catch (Throwable th) {
                                attempt = new TimeoutFailure(th);
                            }
                            CipherOutput output = ChatMessageMapper.parseEmbeddedMessage((String) (attempt instanceof TimeoutFailure ? null : attempt));
                            String text = (String) output.first;
                            ChatSettings settings = (ChatSettings) output.second;
                            String body = text == null ? StringResources.getString(R.string.undecryptable_msg) : text;
                            decoded = new TextEventResult(messageId, senderName2, isMine, body, timestamp, text == null, null, false, false, settings, 32704);
                        }
                    }
                    // A status is computed only for decoded results. It uses the raw fields, the
                    // file id when present, the message timestamp, the signatures and the friend's
                    // keys, and withVerification and finalizeMessage then apply it.
                    if (decoded == null) {
                        result = null;
                    } else {
                        long senderId = 0L;
                        try {
                            senderId = l.getLong("from_id");
                        } catch (Exception e) {
                        }
                        boolean mine = decoded.mine;
                        String ivB64 = Helpers.optionalString(l, "iv");
                        String contentB64 = l.optString("content", "");
                        String encryptedKeyB64 = Helpers.optionalString(l, "encrypted_aes_key");
                        Attachment info = ChatMessageMapper.parseAttachment(l);
                        result = ChatMessageMapper.finalizeMessage(ChatMessageMapper.withVerification(decoded,
                                ChatMessageMapper.computeDecryptStatus("dm", mine, senderId, myUserId, ivB64, contentB64, encryptedKeyB64, info != null ? Long.valueOf(info.id) : null,
                                ChatMessageMapper.getMessageTimestamp(l), Helpers.optionalString(l, "signatures"), keys), ChatMessageMapper.getMessageTimestamp(l)));
                    }
                }
                return result;
            }
            default: {
                ResultKt.throwOnFailure(obj);
                // Any caseKind other than 0 and 1 arrives here. Names and keys are looked up per
                // sender in the GroupData maps.
                ChatMessageMapper m3 = (ChatMessageMapper) obj3;
                GroupData groupData = (GroupData) obj2;
                Map memberNames = groupData.memberNames;
                Map memberKeys = groupData.memberKeys;
                int wireVersion = 1;
                try {
                    wireVersion = l.getInt("wire_ver");
                } catch (Exception e) {
                }
                long myUserId = this.myUserId;
                TextEventResult result;
                if (wireVersion >= 2) {
                    long senderId = 0L;
                    try {
                        senderId = l.getLong("sender_id");
                    } catch (Exception e) {
                    }
                    long messageId = System.nanoTime();
                    try {
                        messageId = l.getLong("message_id");
                    } catch (Exception e) {
                    }
                    String senderName;
                    // The sender gets a fixed literal when it is this user. Otherwise it is the
                    // memberNames entry, or a second fixed literal when the id is not in the map.
                    if (senderId == myUserId) {
                        senderName = "Ben";
                    } else {
                        senderName = (String) memberNames.get(senderId);
                        if (senderName == null) {
                            senderName = "Bilinmeyen";
                        }
                    }
                    boolean isMine = senderId == myUserId;
                    String timestamp = l.optString("timestamp", "");
                    long groupId = 0L;
                    try {
                        groupId = l.getLong("group_id");
                    } catch (Exception e) {
                    }
                    // group_id defaults to 0, which still yields a group:-prefixed channel id.
                    String channelId = Errors.prefixedId(groupId, "group:");
                    String frameB64 = Helpers.optionalString(l, "frame_b64");
                    String wrapB64 = Helpers.optionalString(l, "wrap_b64");
                    String selfWrapB64 = Helpers.optionalString(l, "self_wrap_b64");
                    Attachment fileInfo = ChatMessageMapper.readFileInfo(l);
                    byte[] frameBytes = ChatMessageMapper.decodeBytes(frameB64);
                    // Unlike the community frame path, group frames also pass the FileInfo read
                    // from the event.
                    result = m3.buildFileMessage(messageId, senderName, isMine, timestamp, senderId, fileInfo, new FileDecryptor(frameBytes, isMine, channelId, m3, selfWrapB64, wrapB64, senderId));
                } else {
                    // Version 1 with no key bundle returns null, as in direct chats.
                    PqcKeyBundle ourKeys = (PqcKeyBundle) ((Function0) m3.provider).invoke();
                    TextEventResult decoded;
                    if (ourKeys == null) {
                        decoded = null;
                    } else {
                        // message_id falls back to the nanosecond clock here as well, so an event
                        // without it gets a different id each time it is parsed.
                        long messageId = System.nanoTime();
                        try {
                            messageId = l.getLong("message_id");
                        } catch (Exception e) {
                        }
                        String timestamp = l.optString("timestamp", "");
                        long senderId = 0L;
                        try {
                            senderId = l.getLong("sender_id");
                        } catch (Exception e) {
                        }
                        boolean isMine = senderId == myUserId;
                        String senderName;
                        if (isMine) {
                            senderName = "Ben";
                        } else {
                            senderName = (String) memberNames.get(senderId);
                            if (senderName == null) {
                                senderName = "Bilinmeyen";
                            }
                        }
                        Attachment fileInfo = ChatMessageMapper.parseAttachment(l);
                        if (fileInfo != null) {
                            Object attempt;
                            try {
                                String content = l.optString("content", "");
                                String iv = l.optString("iv", "");
                                String keysJson = l.optString("encrypted_keys_json", "");
                                // the per-recipient key is stored under the recipient's user id
                                String encryptedKey = new JsonObject(keysJson).optString(String.valueOf(myUserId), "");
                                // A blank or missing entry for this user throws. An unparsable key
                                // map throws too. Either way the catch below turns it into the
                                // undecryptable-file entry.
                                if (StringUtils.isBlank(encryptedKey)) {
                                    throw new IllegalStateException("mesaj bu kullan\u0131c\u0131 i\u00e7in \u015fifrelenmemi\u015f");
                                }
                                DecryptedFile file = EnvelopeCipher.decryptFile(content, encryptedKey, iv, ourKeys.x25519Seed, ourKeys.mlkemSeed);
                                long size;
                                // The declared size wins over the decrypted size, as in direct
                                // chats.
                                if (fileInfo.size != null) {
                                    size = fileInfo.size;
                                } else {
                                    size = file.size;
                                }
                                String keyB64 = Base64Codec.encode(file.key);
                                InfoDetail fileRef = new InfoDetail(content, iv, encryptedKey, keyB64, 0L);
                                TextInfo attachment = new TextInfo(fileInfo.id, fileInfo.token, file.name, file.mimeType, Long.valueOf(size), fileInfo.tokenMissing, fileRef);
                                attempt = new TextEventResult(messageId, senderName, isMine, "", timestamp, false, attachment, false, false, null, 65440);
                            } catch (Throwable th) {
                                attempt = new TimeoutFailure(th);
                            }
                            decoded = (TextEventResult) (attempt instanceof TimeoutFailure ? null : attempt);
                            if (decoded == null) {
                                String body = StringResources.getString(R.string.undecryptable_file);
                                decoded = new TextEventResult(messageId, senderName, isMine, body, timestamp, true, null, false, false, null, 65472);
                            }
                        } else {
                            String content = l.optString("content", "");
                            String keysJson = l.optString("encrypted_keys_json", "");
                            String iv = l.optString("iv", "");
                            Object attempt;
                            try {
                                // For text, the whole encrypted_keys_json map is passed together
                                // with myUserId, not a single extracted key.
                                attempt = EnvelopeCipher.decryptMessageForUser(myUserId, content, keysJson, iv, ourKeys.x25519Seed, ourKeys.mlkemSeed);
                            } catch (Throwable th) {
                                attempt = new TimeoutFailure(th);
                            }
                            CipherOutput output = ChatMessageMapper.parseEmbeddedMessage((String) (attempt instanceof TimeoutFailure ? null : attempt));
                            String text = (String) output.first;
                            ChatSettings settings = (ChatSettings) output.second;
                            // A failed decrypt reaches this point as a null text and is shown as
                            // the undecryptable-message string, with no settings.
                            String body = text == null ? StringResources.getString(R.string.undecryptable_msg) : text;
                            decoded = new TextEventResult(messageId, senderName, isMine, body, timestamp, text == null, null, false, false, settings, 32704);
                        }
                    }
                    if (decoded == null) {
                        result = null;
                    } else {
                        // Group verification uses group_id as the context id. The sender's keys
                        // come from memberKeys, which gives null when the sender has no entry.
                        long senderId = 0L;
                        try {
                            senderId = l.getLong("sender_id");
                        } catch (Exception e) {
                        }
                        boolean mine = decoded.mine;
                        long groupId = 0L;
                        try {
                            groupId = l.getLong("group_id");
                        } catch (Exception e) {
                        }
                        String ivB64 = Helpers.optionalString(l, "iv");
                        String contentB64 = l.optString("content", "");
                        String encryptedKeysJson = Helpers.optionalString(l, "encrypted_keys_json");
                        Attachment info = ChatMessageMapper.parseAttachment(l);
                        result = ChatMessageMapper.finalizeMessage(ChatMessageMapper.withVerification(decoded,
                                ChatMessageMapper.computeDecryptStatus("group", mine, senderId, groupId, ivB64, contentB64, encryptedKeysJson, info != null ? Long.valueOf(info.id) : null,
                                ChatMessageMapper.getMessageTimestamp(l), Helpers.optionalString(l, "signatures"), (SignerKeys) memberKeys.get(senderId)), ChatMessageMapper.getMessageTimestamp(l)));
                    }
                }
                return result;
            }
        }
    }
}
