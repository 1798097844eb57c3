/*
 * A Transformer whose kind byte, fixed at construction, selects one of eleven unrelated jobs that
 * all share the stored long. Kind 0 draws a shape, kinds 1 to 4 parse conversation and message
 * JSON, 5 resumes a pending call, 6 publishes a selection handle, 7 saves a preference, 8 marks
 * matching chat entries, 9 draws an indicator, and any other kind draws a dashed line. The JSON,
 * preference and list cases treat the long as a user id, while the drawing cases pass it unchanged
 * to their draw calls. Any Throwable from a case leaves transform unchanged through sneakyThrow.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class RemoteDataMapper implements Transformer {
    public final byte kind;
    public final long userId;

    public RemoteDataMapper(byte kind, long userId) {
        this.kind = kind;
        this.userId = userId;
    }

    @Override
    public final Object transform(Object obj) {
        try {
            byte kind = this.kind;
            Long attachmentSize = null;
            Unit unit = Unit.INSTANCE;
            long userId = this.userId;
            switch (kind) {
                case 0: {
                    Scope2 scope2 = (Scope2) obj;
                    // Sizes pack the width into the high 32 bits and the height into the low 32,
                    // each as raw float bits, so this radius is half the width: a width of 48
                    // gives 24.
                    float radius = Float.intBitsToFloat((int) (scope2.params.size() >> 32)) / 2.0F;
                    ShapePath path = Shapes.create(scope2, radius);
                    Transform transform = new Transform(5, userId);
                    return scope2.onDraw(new DrawCommand(radius, path, transform, (byte) 0));
                }
                case 1: {
                    JsonObject json = (JsonObject) obj;
                    // peer and last_message are both required, and a missing one throws
                    // ParseException. profile_frame falls back to none and about falls back to an
                    // empty string.
                    JsonObject peerJson = json.optObject("peer");
                    if (peerJson == null) {
                        throw new ParseException("eksik nesne: peer");
                    }
                    long peerId = JsonParsing.readId(peerJson);
                    String username = JsonParsing.requireString(peerJson, "username");
                    String profileFrame = peerJson.optString("profile_frame", "none");
                    String about = peerJson.optString("about", "");
                    String x25519Key = JsonParsing.nonEmptyString(peerJson, "public_key_x25519");
                    String mlkemKey = JsonParsing.nonEmptyString(peerJson, "public_key_mlkem");
                    String ed25519Key = JsonParsing.nonEmptyString(peerJson, "public_key_ed25519");
                    String mldsaKey = JsonParsing.nonEmptyString(peerJson, "public_key_mldsa");
                    Peer peer = new Peer(peerId, username, profileFrame, about, x25519Key, mlkemKey, ed25519Key, mldsaKey);
                    JsonObject lastMessageJson = json.optObject("last_message");
                    if (lastMessageJson == null) {
                        throw new ParseException("eksik nesne: last_message");
                    }
                    Message lastMessage = MessageMapper.parse(lastMessageJson, userId);
                    // unread falls back to 0 whenever getInt throws, for example on a missing or
                    // non-numeric field.
                    int unread = 0;
                    try {
                        unread = json.getInt("unread");
                    } catch (Exception ex) {}
                    return new Conversation(peer, lastMessage, unread);
                }
                case 2: {
                    JsonObject json = (JsonObject) obj;
                    // Plain message parsing is delegated to MessageMapper with the same user id.
                    return MessageMapper.parse(json, userId);
                }
                case 3: {
                    JsonObject json = (JsonObject) obj;
                    // id is mandatory; every other field falls back to a default when it is absent
                    // or unreadable.
                    if (json.isNull("id")) {
                        throw new ParseException("eksik alan: id");
                    }
                    long id = json.getLong("id");
                    long senderId = 0L;
                    try {
                        senderId = json.getLong("sender_id");
                    } catch (Exception ex) {}
                    String content = json.optString("content", "");
                    String iv;
                    // iv and encrypted_keys_json become null both when they are null in the JSON
                    // and when they are empty, so later code sees a single absent state.
                    if (!json.isNull("iv")) {
                        iv = json.optString("iv", "");
                        if (iv.length() <= 0) {
                            iv = null;
                        }
                    } else {
                        iv = null;
                    }
                    String keyType = json.optString("key_type", "");
                    String encryptedKeys;
                    if (!json.isNull("encrypted_keys_json")) {
                        encryptedKeys = json.optString("encrypted_keys_json", "");
                        if (encryptedKeys.length() <= 0) {
                            encryptedKeys = null;
                        }
                    } else {
                        encryptedKeys = null;
                    }
                    boolean deleted = false;
                    try {
                        deleted = json.getBoolean("is_deleted");
                    } catch (Exception ex) {}
                    // An attachment is built only when the object exists and attachment_id reads
                    // as nonzero; a failed read counts as 0 and drops the attachment.
                    JsonObject attachmentJson = json.optObject("attachment");
                    Attachment attachment;
                    if (attachmentJson != null) {
                        long attachmentId = 0L;
                        try {
                            attachmentId = attachmentJson.getLong("attachment_id");
                        } catch (Exception ex) {}
                        if (attachmentId != 0L) {
                            String token;
                            if (!attachmentJson.isNull("attachment_token")) {
                                token = attachmentJson.optString("attachment_token", "");
                                if (token.length() <= 0) {
                                    token = null;
                                }
                            } else {
                                token = null;
                            }
                            // attachmentSize stays null when the field is null, but becomes 0 when
                            // the field is present and unreadable.
                            if (!attachmentJson.isNull("attachment_size")) {
                                long size = 0L;
                                try {
                                    size = attachmentJson.getLong("attachment_size");
                                } catch (Exception ex) {}
                                attachmentSize = size;
                            }
                            // The last argument is true exactly when no token was found.
                            attachment = new Attachment(attachmentId, token, attachmentSize, token == null);
                        } else {
                            attachment = null;
                        }
                    } else {
                        attachment = null;
                    }
                    String timestamp = json.optString("ts", "");
                    // sender_id is read again to decide ownership. With userId 42, a sender_id of
                    // 42 marks the message as the user's own; a missing sender_id gives 0, which
                    // matches only a user id of 0.
                    long ownerId = 0L;
                    try {
                        ownerId = json.getLong("sender_id");
                    } catch (Exception ex) {}
                    return new Message(id, senderId, null, content, iv, keyType, null, null, encryptedKeys, deleted, attachment, timestamp, null, ownerId == userId);
                }
                case 4: {
                    JsonObject json = (JsonObject) obj;
                    if (json.isNull("id")) {
                        throw new ParseException("eksik alan: id");
                    }
                    long id = json.getLong("id");
                    long senderId = 0L;
                    try {
                        senderId = json.getLong("sender_id");
                    } catch (Exception ex) {}
                    // Works like kind 3 but adds a sender name and has no attachment; empty values
                    // of sender, iv and keys are handled by JsonParsing.nonEmptyString.
                    String sender = JsonParsing.nonEmptyString(json, "sender");
                    String content = json.optString("content", "");
                    String iv = JsonParsing.nonEmptyString(json, "iv");
                    String keyType = json.optString("key_type", "");
                    String encryptedKeys = JsonParsing.nonEmptyString(json, "encrypted_keys_json");
                    boolean deleted = false;
                    try {
                        deleted = json.getBoolean("is_deleted");
                    } catch (Exception ex) {}
                    String timestamp = json.optString("ts", "");
                    long ownerId = 0L;
                    try {
                        ownerId = json.getLong("sender_id");
                    } catch (Exception ex) {}
                    // Ownership starts from comparing sender_id with userId, but an explicit mine
                    // boolean overrides it when it can be read.
                    boolean mine = ownerId == userId;
                    try {
                        mine = json.getBoolean("mine");
                    } catch (Exception ex) {}
                    return new Message(id, senderId, sender, content, iv, keyType, null, null, encryptedKeys, deleted, null, timestamp, null, mine);
                }
                case 5: {
                    PendingCall call = (PendingCall) obj;
                    Transformer block = call.block;
                    // Runs only when both block and sink are set; otherwise the call is dropped
                    // and Unit is returned.
                    if (block != null) {
                        ResponseSink sink = call.sink;
                        if (sink != null) {
                            Object result;
                            try {
                                result = block.transform(userId);
                            } catch (Throwable e) {
                                result = new ResultFailure(e);
                            }
                            sink.resume(result);
                        }
                    }
                    return unit;
                }
                case 6: {
                    EventSink sink = (EventSink) obj;
                    // Publishes cursor handle info with the stored long as the value's second
                    // argument, at Middle placement.
                    sink.onEvent(SemanticsProps.selectionHandleInfo, new SemanticsValue(Affinity.Cursor, this.userId, Placement.Middle, true));
                    return unit;
                }
                case 7:
                    ((PreferenceEditor) obj).set(PreferenceKeys.userId, userId);
                    return null;
                case 8: {
                    Iterable entries = (List) obj;
                    // Builds a new list in the input's order, with an initial capacity from
                    // CollectionUtils.sizeOrDefault and 10 as its default argument.
                    ArrayList list = new ArrayList<>(CollectionUtils.sizeOrDefault(entries, 10));
                    for (ChatEntry chatEntry : (Iterable<ChatEntry>) entries) {
                        // Only entries whose id equals the long are replaced. Their media is
                        // copied with the sixth field set to true, and null media stays null.
                        if (chatEntry.id == userId) {
                            MediaInfo media = chatEntry.media;
                            MediaInfo copy;
                            if (media != null) {
                                copy = new MediaInfo(media.id, media.title, media.fileName, media.fileType, media.fileSize, true, media.status);
                            } else {
                                copy = null;
                            }
                            chatEntry = ChatEntry.copy(chatEntry, copy, false, 447);
                        }
                        list.add(chatEntry);
                    }
                    return list;
                }
                case 9: {
                    CanvasScope scope = (CanvasScope) obj;
                    // Height comes from the low 32 bits. Thickness is 4 dp in pixels capped at the
                    // height, and the 6 dp inset is capped at the centred offset. At one pixel per
                    // dp, height 10 gives thickness 4, offset 3 and inset 3, while height 40 keeps
                    // an inset of 6.
                    float thickness = Math.min(scope.toPx(4.0F), Float.intBitsToFloat((int) (scope.size() & 0xffffffffL)));
                    float inset = scope.toPx(6.0F);
                    float centered = (Float.intBitsToFloat((int) (scope.size() & 0xffffffffL)) - thickness) / 2.0F;
                    if (!(centered > inset)) {
                        inset = centered;
                    }
                    if (scope.getLayoutDirection() == LayoutDirection.Rtl) {
                        long pivot = scope.center();
                        CanvasState state = scope.drawContext();
                        long previousSize = state.getSize();
                        // Saving before the flip and restoring in finally with the previous size
                        // keeps the mirroring out of later drawing, even when drawing throws.
                        state.getCanvas().save();
                        try {
                            // Sağdan sola düzende yatay olarak aynala.
                            ((InputContent) state.transform).scale(-1.0F, 1.0F, pivot);
                            PaintHelper.drawIndicator(scope, userId, thickness, inset);
                        } finally {
                            CanvasUtil.restore(state, previousSize);
                        }
                    } else {
                        PaintHelper.drawIndicator(scope, userId, thickness, inset);
                    }
                    return unit;
                }
                default: {
                    CanvasScope scope = (CanvasScope) obj;
                    float dash = scope.toPx(6.0F);
                    float gap = scope.toPx(4.0F);
                    // Dashes 6 dp long start every 10 dp along the width, each clipped to the
                    // width, at half the height. At one pixel per dp, a width of 25 gives dashes
                    // from 0 to 6, 10 to 16 and 20 to 25.
                    for (float x = 0.0F; x < Float.intBitsToFloat((int) (scope.size() >> 32)); x += dash + gap) {
                        float startY = Float.intBitsToFloat((int) (scope.size() & 0xffffffffL)) / 2.0F;
                        // Offsets pack x into the high 32 bits and y into the low 32; masking y
                        // stops its sign extension from overwriting x.
                        long start = (long) Float.floatToRawIntBits(x) << 32
                                | Float.floatToRawIntBits(startY) & 0xffffffffL;
                        float endX = Math.min(x + dash, Float.intBitsToFloat((int) (scope.size() >> 32)));
                        float endY = Float.intBitsToFloat((int) (scope.size() & 0xffffffffL)) / 2.0F;
                        long end = (long) Float.floatToRawIntBits(endX) << 32
                                | Float.floatToRawIntBits(endY) & 0xffffffffL;
                        float strokeWidth = scope.toPx(2.0F);
                        CanvasScope.drawLine(scope, this.userId, start, end, strokeWidth, 0, 496);
                    }
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Bildirilmemiş denetlenen istisnaları sarmadan yeniden fırlatır.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
