/*
 * A coroutine body that runs one of three tasks, chosen by caseIndex. Cases 0 and 1 turn a
 * TunnelSource's members into a map from member id to DecryptInput. They pass that map, with the
 * message ids, userId and timestamp, to the MessageDecryptor inside a MessageHolder. The default
 * case parses, decrypts and cross-checks a base64url JSON tunnel envelope addressed to userId,
 * then returns a DecodedTunnel carrying a SignatureInput. invoke always runs a fresh copy made by
 * create, so every run works on its own instance of the captured fields.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class TunnelPayloadDecoder extends ContinuationImpl3 implements ComposeFunction {
    /**
     * Selects the task. 0 and 1 decrypt member messages, and any other value decodes an envelope.
     * The envelope constructor sets it to 2.
     */
    public final byte caseIndex;
    /**
     * Holds a MessageHolder in cases 0 and 1 and the envelope String otherwise. invokeSuspend
     * casts it according to caseIndex.
     */
    public final Object payload;
    public final long userId;
    /**
     * Holds a TunnelSource in cases 0 and 1. Otherwise it holds an EncryptedPayload whose keyBytes
     * are the recipient's decapsulation key.
     */
    public final Object source;

    public TunnelPayloadDecoder(ChatMessageMapper holder, CommunityDetail tunnelSource, long userId, Continuation completion, byte caseIndex) {
        super(2, completion);
        this.caseIndex = caseIndex;
        this.payload = holder;
        this.source = tunnelSource;
        this.userId = userId;
    }

    /**
     * All three branches do the same thing: build a copy bound to the given completion through
     * create, then start it by passing Unit to invokeSuspend and return its result.
     */
    @Override
    public final Object invoke(Object scope, Object completion) {
        byte caseIndex = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;
        switch (caseIndex) {
            case 0:
                return ((TunnelPayloadDecoder) this.create(continuation, coroutineScope)).invokeSuspend(unit);
            case 1:
                return ((TunnelPayloadDecoder) this.create(continuation, coroutineScope)).invokeSuspend(unit);
            default:
                return ((TunnelPayloadDecoder) this.create(continuation, coroutineScope)).invokeSuspend(unit);
        }
    }

    /**
     * Keeps caseIndex in the copy. The default branch goes through the envelope constructor, whose
     * argument order differs and which fixes caseIndex at 2.
     */
    @Override
    public final Continuation create(Continuation completion, Object value) {
        switch (caseIndex) {
            case 0:
                return new TunnelPayloadDecoder((ChatMessageMapper) this.payload, (CommunityDetail) this.source, this.userId, completion, (byte) 0);
            case 1:
                return new TunnelPayloadDecoder((ChatMessageMapper) this.payload, (CommunityDetail) this.source, this.userId, completion, (byte) 1);
            default:
                return new TunnelPayloadDecoder((String) this.payload, this.userId, (byte[]) this.source, completion);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        byte caseIndex = this.caseIndex;
        Object source = this.source;
        Object payload = this.payload;
        switch (caseIndex) {
            case 0: {
                // Rethrows if the incoming result holds a failure, before any decryption work
                // starts.
                ResultKt.throwOnFailure(result);
                ChatMessageMapper decryptor = (ChatMessageMapper) payload;
                CommunityDetail tunnel = (CommunityDetail) source;
                List ids = tunnel.messages;
                long timestamp = tunnel.id;
                Iterable members = tunnel.members;
                // Sizes the map from the member count, or 10 when the count isn't known, and never
                // below 16 slots. For example, if mapCapacity returns 4, 16 is used.
                int capacity = Maps.mapCapacity(MessageUtils.sizeOrDefault(members, 10));
                LinkedHashMap destination = new LinkedHashMap<>(capacity >= 16 ? capacity : 16);
                // Keys are member ids as Long, in member order. A duplicate id keeps its first
                // position but takes the later member's DecryptInput.
                for (GroupMember member : (Iterable<GroupMember>) members) {
                    destination.put(new Long(member.id), new SignerKeys(member.publicKeyEd25519, member.publicKeyMldsa));
                }
                return decryptor.decryptMessages(ids, this.userId, timestamp, destination);
            }
            case 1: {
                // Performs exactly the same steps as case 0, on the same field types.
                ResultKt.throwOnFailure(result);
                ChatMessageMapper decryptor = (ChatMessageMapper) payload;
                CommunityDetail tunnel = (CommunityDetail) source;
                List ids = tunnel.messages;
                long timestamp = tunnel.id;
                Iterable members = tunnel.members;
                int capacity = Maps.mapCapacity(MessageUtils.sizeOrDefault(members, 10));
                LinkedHashMap destination = new LinkedHashMap<>(capacity >= 16 ? capacity : 16);
                for (GroupMember member : (Iterable<GroupMember>) members) {
                    destination.put(new Long(member.id), new SignerKeys(member.publicKeyEd25519, member.publicKeyMldsa));
                }
                return decryptor.decryptMessages(ids, this.userId, timestamp, destination);
            }
            default: {
                // Decodes, decrypts and validates a tunnel envelope addressed to userId.
                ResultKt.throwOnFailure(result);
                byte[] label = TunnelEnvelope.TUNNEL_LABEL;
                String envelope = (String) payload;
                long userId = this.userId;
                byte[] keyBytes = (byte[]) source;
                String type;
                long createdAt;
                ArrayList participants;
                Long groupId;
                long senderId;
                byte[] signedBytes;
                byte[] signature;
                try {
                    // Rejects envelopes longer than 200000 characters before any decoding. Each
                    // failDecryption call is followed by throw null, so no check can fall through
                    // to the next step.
                    if (envelope.length() > 200000) {
                        TunnelEnvelope.failDecryption();
                        throw null;
                    }
                    int[] decodeTable = Base64Url.DECODE_TABLE;
                    // Turns base64url '-' and '_' into '+' and '/', so the decoder receives
                    // standard base64 characters.
                    byte[] decoded = Base64Url.decode(StringOps.replace(StringOps.replace(envelope, "-", "+"), "_", "/"));
                    Charset utf8 = Charsets.UTF_8;
                    JsonObject env = new JsonObject(new String(decoded, utf8));
                    // Only envelope version 2 is accepted.
                    if (env.getInt("v") != 2) {
                        TunnelEnvelope.failDecryption();
                        throw null;
                    }
                    String sender = env.getString("s");
                    type = env.getString("t");
                    createdAt = env.getLong("ts");
                    String mid = env.getString("m");
                    // The message id must match HEX_ID_PATTERN, and the type must be exactly "dm"
                    // or "group".
                    if (!TunnelEnvelope.HEX_ID_PATTERN.matches(mid) || !Equality.areEqual(type, "dm") && !Equality.areEqual(type, "group")) {
                        TunnelEnvelope.failDecryption();
                        throw null;
                    }
                    JsonObject recipients = env.getObject("k");
                    // Looks up this user's recipient entry by the decimal string of userId. If
                    // there is no entry, the envelope is rejected.
                    JsonObject rec = recipients.getObjectOrNull(String.valueOf(userId));
                    if (rec == null) {
                        TunnelEnvelope.failDecryption();
                        throw null;
                    }
                    CryptoEngine crypto = CryptoEngine.INSTANCE;
                    // The key is unwrapped in two layers. The entry's "ct" is decapsulated with
                    // keyBytes to a secret, and that secret opens the wrapped key "w" under
                    // "tunnel-key:" plus userId. The resulting tunnel key then opens the body "c"
                    // under "tunnel:" plus the type. Both opens also bind createdAt, sender and
                    // mid.
                    byte[] mlKemSecret = (byte[]) crypto.decapsulate(keyBytes, Base64Url.decode(rec.getString("ct"))).first;
                    byte[] wrappedKey = Base64Url.decode(rec.getString("w"));
                    byte[] tunnelKey = crypto.open(createdAt, sender, "tunnel-key:" + userId, mid, mlKemSecret, wrappedKey);
                    byte[] cipherText = Base64Url.decode(env.getString("c"));
                    byte[] plainText = crypto.open(createdAt, sender, "tunnel:" + type, mid, tunnelKey, cipherText);
                    JsonObject payloadContent = new JsonObject(new String(plainText, utf8));
                    JsonArray members = payloadContent.getArray("participants");
                    // Reads each participant id as a long. An entry that isn't already a Number
                    // falls back to the array's getInt conversion.
                    IntRange indices = IndexUtils.until(0, members.values.size());
                    participants = new ArrayList<>(MessageUtils.sizeOrDefault(indices, 10));
                    Iterator iterator = indices.iterator();
                    while (iterator.hasNext()) {
                        int index = ((IntIterator) iterator).nextInt();
                        Object member = members.opt(index);
                        participants.add(Long.valueOf(member instanceof Number ? ((Number) member).longValue()
                                : (long) members.getInt(index)));
                    }
                    // A null group_id gives a null groupId, which the later type check requires
                    // for "dm".
                    if (payloadContent.isNull("group_id")) {
                        groupId = null;
                    } else {
                        groupId = payloadContent.getLong("group_id");
                    }
                    // Gathers the recipient map's keys as a set of id strings, to compare with the
                    // participants below.
                    Iterator recipientKeys = recipients.keys();
                    Set recipientIds = SequenceOps.toSet(SequenceOps.asSequence(recipientKeys));
                    // The decrypted payload must repeat the outer header: version 2, the same
                    // type, a sender_id whose decimal string equals the sender, and a created_at
                    // equal to ts.
                    if (payloadContent.getInt("v") != 2 || !Equality.areEqual(payloadContent.getString("type"), type)
                            || !Equality.areEqual(String.valueOf(payloadContent.getLong("sender_id")), sender)
                            || payloadContent.getLong("created_at") != createdAt) {
                        TunnelEnvelope.failDecryption();
                        throw null;
                    }
                    // A TreeSet sorts the ids and drops duplicates, so the list equals its sorted
                    // copy only if it is strictly ascending. For example, [5, 9] passes, while [9,
                    // 5] and [5, 5] fail. The list must also hold at most 80 ids and include both
                    // this user and the sender.
                    TreeSet sorted = new TreeSet<>();
                    CollectionOps.toCollection(participants, sorted);
                    if (!participants.equals(CollectionOps.toList(sorted)) || participants.size() > 80 || !participants.contains(userId)
                            || !participants.contains(payloadContent.getLong("sender_id"))) {
                        TunnelEnvelope.failDecryption();
                        throw null;
                    }
                    // Turns the participants into decimal strings so they can be compared with the
                    // recipient keys.
                    ArrayList participantIds = new ArrayList<>(MessageUtils.sizeOrDefault(participants, 10));
                    int size = participants.size();
                    int position = 0;
                    while (position < size) {
                        Object participant = participants.get(position);
                        position++;
                        participantIds.add(String.valueOf(((Number) participant).longValue()));
                    }
                    // The recipients must be exactly the participants. A "dm" needs no group_id
                    // and exactly two participants, while a "group" needs a group_id.
                    if (!CollectionOps.toSet(participantIds).equals(recipientIds) || Equality.areEqual(type, "dm") != (groupId == null)
                            || Equality.areEqual(type, "dm") && participants.size() != 2) {
                        TunnelEnvelope.failDecryption();
                        throw null;
                    }
                    int[] nonceDecodeTable = Base64Url.DECODE_TABLE;
                    String nonce = payloadContent.getString("nonce");
                    // The nonce must decode to exactly 24 bytes after the same base64url-to-base64
                    // mapping.
                    if (Base64Url.decode(StringOps.replace(StringOps.replace(nonce, "-", "+"), "_", "/")).length != 24) {
                        TunnelEnvelope.failDecryption();
                        throw null;
                    }
                    // The sender_id check above already ensured that sender is the decimal form of
                    // a long.
                    senderId = Long.parseLong(sender);
                    // Reparsing the payload's text gives a separate object. Removing "sig" there
                    // leaves payloadContent intact for the read below. The signed bytes are the
                    // canonical UTF-8 JSON without "sig".
                    JsonObject unsigned = new JsonObject(payloadContent.toString());
                    unsigned.map.remove("sig");
                    signedBytes = KeyCodec.formatJsonValue(unsigned).getBytes(Charsets.UTF_8);
                    signature = Base64Url.decode(payloadContent.getString("sig"));
                } catch (Exception e) {
                    // Failures already reported as decryption errors propagate unchanged.
                    if (e instanceof DecryptionException) {
                        throw rethrowUnchecked(e);
                    }
                    // Any other exception, such as a JSON, base64, cast or crypto error, is
                    // reported the same way as a decryption failure.
                    TunnelEnvelope.failDecryption();
                    throw null;
                }
                // The signature is not verified here. The signed bytes and signature travel
                // together in SignatureInput for the caller to check.
                return new DecodedTunnel(type, new Long(senderId), participants, groupId, createdAt, new SignatureInput(signedBytes, signature));
            }
        }
    }

    /**
     * The envelope-task constructor, used by create's default branch.
     */
    public TunnelPayloadDecoder(String envelope, long userId, byte[] kemPrivateKey, Continuation completion) {
        super(2, completion);
        this.caseIndex = 2;
        this.payload = envelope;
        this.userId = userId;
        this.source = kemPrivateKey;
    }

    /**
     * Rethrows the exception unchanged without declaring it, because the cast to T is erased. The
     * RuntimeException return type only lets callers write throw at the call site.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
