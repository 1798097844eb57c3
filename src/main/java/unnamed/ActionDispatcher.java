/*
 * Acts as a one-argument function whose behaviour is fixed by the kind byte chosen at
 * construction, with the long value passed into whichever branch runs. Some branches turn JSON
 * objects into chat messages or conversation entries and use the value as the current user's id to
 * decide whether a message is the user's own. Others use the value for drawing a mirrored shape or
 * a dashed line, as a target id when marking entries in a list, or as an argument passed on to a
 * callback or sink. Each branch casts its argument to the type it expects, so the caller must pair
 * kind and argument correctly.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ActionDispatcher implements g71 {
    /**
     * Selects the branch in g: kinds 0 to 8 have their own cases, and every other byte falls
     * through to the dashed-line default.
     */
    public final byte kind;
    /**
     * Final and set once, so one instance can be reused for any number of calls to g.
     */
    public final long value;

    /**
     * The value comes first and the kind second, which is the reverse of the field order.
     */
    public ActionDispatcher(long value, byte kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object g(Object obj) {
        // Wrapping every branch lets checked exceptions from the parsing helpers leave through
        // sneakyThrow unchanged instead of being wrapped.
        try {
            switch (kind) {
                case 0: {
                    ry drawRequest = (ry) obj;
                    // The upper 32 bits of c() hold a float as raw bits; a stored 100.0f gives a
                    // half width of 50.0f, which is used for both the shape and the animation
                    // step.
                    float halfWidth = Float.intBitsToFloat((int) (drawRequest.g.c() >> 32)) / 2.0f;
                    z9 createDivider = ShapeFactory.create(drawRequest, halfWidth);
                    // The value reaches the animation only through the LongAction built with code
                    // 5.
                    return drawRequest.a(new AnimationStep(halfWidth, createDivider, new LongAction(5, this.value), (byte) 0));
                } case 1: {
                    JsonObject json = (JsonObject) obj;
                    json.getClass();
                    if (json.isNull("id")) {
                        throw new ValidationFailure("eksik alan: id", (byte) 1);
                    }
                    // This read has no catch, so a failing id read ends the parse with its
                    // exception.
                    long id = json.getLong("id");
                    // A missing or unreadable sender_id leaves 0, because the exception is
                    // swallowed.
                    long senderId = 0;
                    try {
                        senderId = json.getLong("sender_id");
                    } catch (Exception ignored) {
                    }
                    String sender = Helpers.optionalString(json, "sender");
                    String content = json.getString("content", "");
                    // Calling getClass forces a NullPointerException if getString returned null
                    // for content.
                    content.getClass();
                    String iv = Helpers.optionalString(json, "iv");
                    String keyType = json.getString("key_type", "");
                    keyType.getClass();
                    String encryptedKeys = Helpers.optionalString(json, "encrypted_keys_json");
                    boolean deleted = false;
                    try {
                        deleted = json.getBoolean("is_deleted");
                    } catch (Exception ignored) {
                    }
                    String timestamp = json.getString("ts", "");
                    timestamp.getClass();
                    // The sender id is read a second time here only to compute ownership; if it is
                    // missing, ownerId is 0, so mine starts true only when the value is 0.
                    long ownerId = 0;
                    try {
                        ownerId = json.getLong("sender_id");
                    } catch (Exception ignored) {
                    }
                    boolean mine = ownerId == this.value;
                    // A readable explicit mine flag overrides the comparison above.
                    try {
                        mine = json.getBoolean("mine");
                    } catch (Exception ignored) {
                    }
                    String signatures = !json.isNull("signatures") ? json.getString("signatures", "") : null;
                    // Whatever the has check produced, both null and an empty string end up as
                    // null, so the message never holds empty signatures.
                    if (signatures != null ? signatures.length() <= 0 : true) {
                        signatures = null;
                    }
                    Long messageTimestamp = !json.isNull("msg_ts") ? Long.valueOf(json.optLong("msg_ts")) : null;
                    // The null slots are fields this branch does not fill, and 2035712 is passed
                    // through unchanged; applyWireVersion also receives the source JSON.
                    return MessageUtils.applyWireVersion(new ChatMessage(id, senderId, sender, content, iv, keyType, null, null, encryptedKeys, deleted, null, timestamp, null, mine, signatures, messageTimestamp, 2035712), json);
                } case 2: {
                    // Unlike kind 1, this branch ignores sender and the mine field, turns empty iv
                    // and key JSON into null, and can attach an attachment.
                    JsonObject json = (JsonObject) obj;
                    json.getClass();
                    if (json.isNull("id")) {
                        throw new ValidationFailure("eksik alan: id", (byte) 1);
                    }
                    long id = json.getLong("id");
                    long senderId = 0;
                    try {
                        senderId = json.getLong("sender_id");
                    } catch (Exception ignored) {
                    }
                    String content = json.getString("content", "");
                    content.getClass();
                    String iv = !json.isNull("iv") ? json.getString("iv", "") : null;
                    if (iv != null ? iv.length() <= 0 : true) {
                        iv = null;
                    }
                    String keyType = json.getString("key_type", "");
                    keyType.getClass();
                    String encryptedKeys = !json.isNull("encrypted_keys_json") ? json.getString("encrypted_keys_json", "") : null;
                    if (encryptedKeys != null ? encryptedKeys.length() <= 0 : true) {
                        encryptedKeys = null;
                    }
                    boolean deleted = false;
                    try {
                        deleted = json.getBoolean("is_deleted");
                    } catch (Exception ignored) {
                    }
                    Attachment attachment = null;
                    JsonObject attachmentJson = json.getObject("attachment");
                    // An attachment is built only when the nested object exists and its
                    // attachment_id reads as nonzero; otherwise attachment stays null.
                    if (attachmentJson != null) {
                        long attachmentId = 0;
                        try {
                            attachmentId = attachmentJson.getLong("attachment_id");
                        } catch (Exception ignored) {
                        }
                        if (attachmentId != 0) {
                            String token = !attachmentJson.isNull("attachment_token") ? attachmentJson.getString("attachment_token", "") : null;
                            if (token != null ? token.length() <= 0 : true) {
                                token = null;
                            }
                            Long size;
                            // When has returns true, size stays null; otherwise it is read, and 0
                            // is used if the read fails.
                            if (attachmentJson.isNull("attachment_size")) {
                                size = null;
                            } else {
                                long sizeValue = 0;
                                try {
                                    sizeValue = attachmentJson.getLong("attachment_size");
                                } catch (Exception ignored) {
                                }
                                size = sizeValue;
                            }
                            // The last flag is true exactly when no non-empty token was found.
                            attachment = new Attachment(attachmentId, token, size, token == null);
                        }
                    }
                    String timestamp = json.getString("ts", "");
                    timestamp.getClass();
                    long ownerId = 0;
                    try {
                        ownerId = json.getLong("sender_id");
                    } catch (Exception ignored) {
                    }
                    // Ownership here comes only from comparing sender_id with the value; there is
                    // no override.
                    boolean mine = ownerId == this.value;
                    String signatures = !json.isNull("signatures") ? json.getString("signatures", "") : null;
                    if (signatures != null ? signatures.length() <= 0 : true) {
                        signatures = null;
                    }
                    Long messageTimestamp = !json.isNull("msg_ts") ? Long.valueOf(json.optLong("msg_ts")) : null;
                    return MessageUtils.applyWireVersion(new ChatMessage(id, senderId, null, content, iv, keyType, null, null, encryptedKeys, deleted, attachment, timestamp, null, mine, signatures, messageTimestamp, 2035712), json);
                } case 3: {
                    JsonObject json = (JsonObject) obj;
                    json.getClass();
                    // The peer is checked before last_message, so when both are missing the error
                    // names peer.
                    JsonObject peerJson = json.getObject("peer");
                    if (peerJson != null) {
                        Peer peer = FriendParser.parse(peerJson);
                        JsonObject lastMessageJson = json.getObject("last_message");
                        if (lastMessageJson != null) {
                            // The value is passed along, so the last message follows the same
                            // ownership rule as the value's own message parsing.
                            ChatMessage lastMessage = MessageUtils.parseMessage(lastMessageJson, this.value);
                            int unread = 0;
                            try {
                                // A missing or unreadable unread count becomes 0.
                                unread = json.getInt("unread");
                            } catch (Exception ignored) {
                            }
                            return new Conversation(peer, lastMessage, unread);
                        }
                        throw new ValidationFailure("eksik nesne: last_message", (byte) 1);
                    }
                    throw new ValidationFailure("eksik nesne: peer", (byte) 1);
                } case 4: {
                    hw pendingCall = (hw) obj;
                    // Nothing runs unless both the callback b and the deferred a are set; either
                    // way the branch returns pq3.a.
                    g71 animationSink = pendingCall.b;
                    if (animationSink != null) {
                        qz deferred = pendingCall.a;
                        if (deferred != null) {
                            Object result;
                            try {
                                // A throwable from the callback is wrapped in mt2 and used to
                                // complete the deferred, so it never escapes this branch.
                                result = animationSink.g(Long.valueOf(this.value));
                            } catch (Throwable error) {
                                result = new TimeoutFailure(error);
                            }
                            deferred.h(result);
                        }
                    }
                    return pq3.a;
                } case 5: {
                    c43 eventSink = (c43) obj;
                    // Sends one event built from the value and fixed Cursor and Middle settings.
                    eventSink.a(j33.a, new i33(ya1.Cursor, this.value, h33.Middle, true));
                    return pq3.a;
                } case 6: {
                    List list = (List) obj;
                    list.getClass();
                    if (!list.isEmpty()) {
                        // The first pass only checks for a matching id, so an empty list or one
                        // with no match is returned as the same object without copying.
                        boolean found = false;
                        Iterator it = list.iterator();
                        while (it.hasNext()) {
                            if (((TextEventResult) it.next()).id == this.value) {
                                found = true;
                            }
                        }
                        if (found) {
                            long targetId = this.value;
                            // The second pass keeps the order and replaces every matching entry,
                            // including duplicates, with a copy whose info has its flag set to
                            // true; other entries are added unchanged.
                            ArrayList arrayList = new ArrayList(MessageUtils.sizeOrDefault(list, 10));
                            Iterator it2 = list.iterator();
                            while (it2.hasNext()) {
                                TextEventResult textEventResult = (TextEventResult) it2.next();
                                if (textEventResult.id == targetId) {
                                    TextInfo textInfo = textEventResult.info;
                                    TextInfo updatedInfo;
                                    if (textInfo != null) {
                                        long infoId = textInfo.id;
                                        String optionalText = textInfo.optionalText;
                                        String text = textInfo.text;
                                        String secondaryText = textInfo.secondaryText;
                                        Long optionalValue = textInfo.optionalValue;
                                        InfoDetail detail = textInfo.detail;
                                        // A null text or secondaryText throws here, ending the
                                        // update with that exception.
                                        text.getClass();
                                        secondaryText.getClass();
                                        updatedInfo = new TextInfo(infoId, optionalText, text, secondaryText, optionalValue, true, detail);
                                    } else {
                                        updatedInfo = null;
                                    }
                                    // The 65471 mask and placeholder arguments are passed through
                                    // to copy unchanged.
                                    textEventResult = TextEventResult.copy(textEventResult, null, updatedInfo, false, false, 0L, null, false, null, 65471);
                                }
                                arrayList.add(textEventResult);
                            }
                            return arrayList;
                        }
                    }
                    return list;
                } case 7: {
                    ((a52) obj).c(ub1.b, this.value);
                    // Unlike the other side-effect branches, this one returns null rather than
                    // pq3.a.
                    return null;
                } case 8: {
                    ur0 onDraw = (ur0) obj;
                    // The lower 32 bits of c() hold the height as a float, and min takes the
                    // smaller of z(4) and that height.
                    float min = Math.min(onDraw.z(4.0f), Float.intBitsToFloat((int) (onDraw.c() & 4294967295L)));
                    float inset = onDraw.z(6.0f);
                    float centeredInset = (Float.intBitsToFloat((int) (onDraw.c() & 4294967295L)) - min) / 2.0f;
                    // The inset is the smaller of z(6) and the centred gap. If z(4)=4 and z(6)=6,
                    // a height of 20 gives a gap of 8 and keeps 6, while a height of 10 gives a
                    // gap of 3 and uses 3.
                    if (!(centeredInset > inset)) {
                        inset = centeredInset;
                    }
                    if (onDraw.getLayoutDirection() == co1.Rtl) {
                        // Mirror horizontally around the center for right-to-left layouts.
                        long center = onDraw.V();
                        mk drawContext = onDraw.E();
                        // The size is saved before the transform so that restore in the finally
                        // block can undo the flip, even if draw throws.
                        long previousSize = drawContext.A();
                        drawContext.s().l();
                        try {
                            ((zr2) drawContext.h).K(-1.0f, 1.0f, center);
                            DrawHelpers.draw(onDraw, this.value, min, inset);
                        } finally {
                            Errors.restore(drawContext, previousSize);
                        }
                    } else {
                        DrawHelpers.draw(onDraw, this.value, min, inset);
                    }
                    return pq3.a;
                } default: {
                    ur0 onDraw2 = (ur0) obj;
                    onDraw2.getClass();
                    // For example, with z(6)=6, z(4)=4 and a width of 25, the dashes cover 0 to 6,
                    // 10 to 16, and 20 to 25, with the last one clipped by min.
                    float dashLength = onDraw2.z(6.0f);
                    float gapLength = onDraw2.z(4.0f);
                    // Dashes run along the vertical center, start and end packed as two float bit patterns.
                    for (float x = 0.0f; x < Float.intBitsToFloat((int) (onDraw2.c() >> 32)); x += dashLength + gapLength) {
                        float startY = Float.intBitsToFloat((int) (onDraw2.c() & 4294967295L)) / 2.0f;
                        long start = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(startY) & 4294967295L;
                        float endX = Math.min(x + dashLength, Float.intBitsToFloat((int) (onDraw2.c() >> 32)));
                        float endY = Float.intBitsToFloat((int) (onDraw2.c() & 4294967295L)) / 2.0f;
                        long end = (long) Float.floatToRawIntBits(endX) << 32 | Float.floatToRawIntBits(endY) & 4294967295L;
                        float lineWidth = onDraw2.z(2.0f);
                        // Each dash passes the value, the packed x-high/y-low points, and a width
                        // of z(2); 0, null and 496 are passed unchanged.
                        ur0.n0(onDraw2, this.value, start, end, lineWidth, 0, null, 496);
                    }
                    return pq3.a;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns, so this throw only satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased at run time, so the original throwable is thrown as it
        // is and never wrapped.
        throw (T) thrown;
    }
}
