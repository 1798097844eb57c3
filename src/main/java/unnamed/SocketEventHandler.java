/*
 * Routes incoming socket events to the matching ChatSink streams, with one handler instance per
 * event kind chosen by the kind byte. Most kinds forward the first argument when it is a JsonMap
 * and ignore anything else. Connection changes update the connected and roomJoined flags, and
 * errors become SocketError values on the errors channel. The two v2 message kinds are rewritten
 * into a normalized map before dispatch.
 */
package unnamed;

import android.util.Log;

import java.util.Map;

import org.elvadex.app.R;

public final class SocketEventHandler implements SocketListener {
    /**
     * Selects the branch in handle; values 0 to 13 have their own case, and any other value is
     * treated as a room-join confirmation.
     */
    public final byte kind;
    public final ChatSink socket;

    public SocketEventHandler(ChatSink socket, byte kind) {
        this.kind = kind;
        this.socket = socket;
    }

    @Override
    public void handle(Object[] args) {
        byte kind = this.kind;
        ChatSink socket = this.socket;
        switch (kind) {
            // Disconnect clears both connected and roomJoined, so no joined state outlives the
            // connection.
            case 0:
                Log.i("ElvaDexSocket", "ayrıldı");
                Boolean valueOf = Boolean.FALSE;
                socket.connected.updateState(null, valueOf);
                socket.roomJoined.updateState(null, valueOf);
                return;
            case 1:
                // A null args array throws here before any lookup.
                args.getClass();
                Object arg1 = ArrayUtils.firstOrNull(args);
                // Only the error's class name is logged and stored, with a fixed fallback when no
                // argument was passed.
                String simpleName = arg1 != null ? arg1.getClass().getSimpleName() : "bilinmiyor";
                Log.w("ElvaDexSocket", "soket bağlantı hatası: ".concat(simpleName));
                socket.lastError = StringResources.format(R.string.e_socket_connect, simpleName);
                // dropReported lets the drop notice go out once; later errors still refresh
                // lastError but send nothing while the flag stays set.
                if (!socket.dropReported) {
                    socket.dropReported = true;
                    socket.errors.send(new SocketError(StringResources.format(R.string.rt_dropped), false, false));
                    return;
                }
                return;
            case 2:
                args.getClass();
                Object arg2 = ArrayUtils.firstOrNull(args);
                JsonMap data2 = arg2 instanceof JsonMap ? (JsonMap) arg2 : null;
                if (data2 != null) {
                    // The payload goes through unchanged, tagged with its event name.
                    ChatSink.dispatch(socket.messages, data2, "receive_message");
                    return;
                }
                return;
            case 3:
                args.getClass();
                Object arg3 = ArrayUtils.firstOrNull(args);
                JsonMap data3 = arg3 instanceof JsonMap ? (JsonMap) arg3 : null;
                if (data3 != null) {
                    ChatSink.dispatch(socket.groupMessages, data3, "receive_group_message");
                    return;
                }
                return;
            case 4: {
                args.getClass();
                Object arg4 = ArrayUtils.firstOrNull(args);
                JsonMap data4 = arg4 instanceof JsonMap ? (JsonMap) arg4 : null;
                if (data4 == null) {
                    return;
                }
                Map fields = data4.entries;
                // Only a frame of exactly 12288 bytes is accepted; any other length, or a missing
                // frame, drops the event without dispatch.
                byte[] frame = JsonBinary.readBytes(data4, "frame");
                JsonMap converted;
                if (frame != null && frame.length == 12288) {
                    converted = new JsonMap();
                    converted.putInt(2, "wire_ver");
                    // missing or malformed numeric fields fall back to 0
                    long senderId = 0L;
                    try {
                        senderId = data4.getLong("sender_id");
                    } catch (Exception e) {
                    }
                    // The server's sender_id is renamed from_id, id becomes message_id and ts
                    // becomes timestamp in the normalized map.
                    converted.putLong(senderId, "from_id");
                    // device_id is copied only when the key exists, so an absent key stays absent
                    // rather than becoming 0.
                    if (fields.containsKey("device_id")) {
                        int deviceId = 0;
                        try {
                            deviceId = data4.getInt("device_id");
                        } catch (Exception e) {
                        }
                        converted.putInt(deviceId, "device_id");
                    }
                    long messageId = 0L;
                    try {
                        messageId = data4.getLong("id");
                    } catch (Exception e) {
                    }
                    converted.putLong(messageId, "message_id");
                    // ts and msg_id default to empty strings, not null.
                    converted.put(data4.optString("ts", ""), "timestamp");
                    converted.put(data4.optString("msg_id", ""), "msg_id");
                    converted.put(Base64Codec.encode(frame), "frame_b64");
                    byte[] selfWrap = JsonBinary.readBytes(data4, "self_wrap");
                    // A missing self_wrap is written as JSON null, so the key is always present.
                    converted.put(selfWrap != null ? Base64Codec.encode(selfWrap) : JsonMap.NULL_VALUE, "self_wrap_b64");
                    // attachment is copied only when present and not JSON null.
                    if (fields.containsKey("attachment") && !data4.isNull("attachment")) {
                        converted.put(data4.get("attachment"), "attachment");
                    }
                } else {
                    converted = null;
                }
                if (converted != null) {
                    ChatSink.dispatch(socket.messages, converted, "receive_message_v2");
                }
                return;
            }
            case 5: {
                args.getClass();
                Object arg5 = ArrayUtils.firstOrNull(args);
                JsonMap data5 = arg5 instanceof JsonMap ? (JsonMap) arg5 : null;
                if (data5 == null) {
                    return;
                }
                Map fields = data5.entries;
                Object nullValue = JsonMap.NULL_VALUE;
                byte[] content = JsonBinary.readBytes(data5, "content");
                JsonMap converted;
                // Group frames follow the same 12288-byte rule as direct frames but take their
                // bytes from content.
                if (content != null && content.length == 12288) {
                    converted = new JsonMap();
                    converted.putInt(2, "wire_ver");
                    // missing or malformed numeric fields fall back to 0
                    long senderId = 0L;
                    try {
                        senderId = data5.getLong("sender_id");
                    } catch (Exception e) {
                    }
                    converted.putLong(senderId, "sender_id");
                    long messageId = 0L;
                    try {
                        messageId = data5.getLong("id");
                    } catch (Exception e) {
                    }
                    converted.putLong(messageId, "message_id");
                    converted.put(data5.optString("ts", ""), "timestamp");
                    converted.put(data5.optString("msg_id", ""), "msg_id");
                    // community_id is read without the catch used for the other fields, so an
                    // exception from readLong is not swallowed here; messages without it carry
                    // group_id instead.
                    if (fields.containsKey("community_id")) {
                        converted.putLong(data5.readLong("community_id"), "community_id");
                    } else {
                        long groupId = 0L;
                        try {
                            groupId = data5.getLong("group_id");
                        } catch (Exception e) {
                        }
                        converted.putLong(groupId, "group_id");
                    }
                    converted.put(Base64Codec.encode(content), "frame_b64");
                    byte[] wrap = JsonBinary.readBytes(data5, "wrap");
                    // wrap and self_wrap are each Base64 encoded when present and JSON null
                    // otherwise.
                    converted.put(wrap != null ? Base64Codec.encode(wrap) : nullValue, "wrap_b64");
                    byte[] selfWrap = JsonBinary.readBytes(data5, "self_wrap");
                    converted.put(selfWrap != null ? Base64Codec.encode(selfWrap) : nullValue, "self_wrap_b64");
                    if (fields.containsKey("attachment") && !data5.isNull("attachment")) {
                        converted.put(data5.get("attachment"), "attachment");
                    }
                } else {
                    converted = null;
                }
                if (converted != null) {
                    // The same community_id check picks the destination: the community stream when
                    // present, the group stream otherwise, both under one event name.
                    ChatSink.dispatch(fields.containsKey("community_id") ? socket.communityMessages : socket.groupMessages, converted, "receive_group_message_v2");
                }
                return;
            }
            case 6:
                args.getClass();
                Object arg6 = ArrayUtils.firstOrNull(args);
                JsonMap data6 = arg6 instanceof JsonMap ? (JsonMap) arg6 : null;
                if (data6 != null) {
                    // Direct and group v2 acks share the acks stream and differ only in the event
                    // name passed along.
                    ChatSink.dispatch(socket.acks, data6, "message_v2_ack");
                    return;
                }
                return;
            case 7:
                args.getClass();
                Object arg7 = ArrayUtils.firstOrNull(args);
                JsonMap data7 = arg7 instanceof JsonMap ? (JsonMap) arg7 : null;
                if (data7 != null) {
                    ChatSink.dispatch(socket.acks, data7, "group_message_v2_ack");
                    return;
                }
                return;
            case 8:
                args.getClass();
                Object arg8 = ArrayUtils.firstOrNull(args);
                JsonMap data8 = arg8 instanceof JsonMap ? (JsonMap) arg8 : null;
                if (data8 != null) {
                    ChatSink.dispatch(socket.groupReads, data8, "group_read");
                    return;
                }
                return;
            case 9:
                args.getClass();
                Object arg9 = ArrayUtils.firstOrNull(args);
                JsonMap data9 = arg9 instanceof JsonMap ? (JsonMap) arg9 : null;
                if (data9 != null) {
                    ChatSink.dispatch(socket.communityMessages, data9, "receive_community_message");
                    return;
                }
                return;
            case 10:
                args.getClass();
                Object arg10 = ArrayUtils.firstOrNull(args);
                JsonMap data10 = arg10 instanceof JsonMap ? (JsonMap) arg10 : null;
                if (data10 != null) {
                    // Notification, delete and key-change events are forwarded unchanged to their
                    // own streams.
                    ChatSink.dispatch(socket.notifications, data10, "new_notification");
                    return;
                }
                return;
            case 11:
                args.getClass();
                Object arg11 = ArrayUtils.firstOrNull(args);
                JsonMap data11 = arg11 instanceof JsonMap ? (JsonMap) arg11 : null;
                if (data11 != null) {
                    ChatSink.dispatch(socket.deletedMessages, data11, "delete_message");
                    return;
                }
                return;
            case 12:
                args.getClass();
                Object arg12 = ArrayUtils.firstOrNull(args);
                JsonMap data12 = arg12 instanceof JsonMap ? (JsonMap) arg12 : null;
                if (data12 != null) {
                    ChatSink.dispatch(socket.keyChanges, data12, "key_changed");
                    return;
                }
                return;
            case 13:
                args.getClass();
                Object arg13 = ArrayUtils.firstOrNull(args);
                JsonMap data13 = arg13 instanceof JsonMap ? (JsonMap) arg13 : null;
                // An error with no non-empty message is ignored; a missing or non-map payload
                // counts as no message.
                String o = data13 != null ? data13.optString("message", "") : null;
                if (o == null || o.length() == 0) {
                    return;
                }
                Object code = data13 != null ? data13.optString("code", "") : null;
                // The second flag is set by an auth_failed code or by the fixed phrase in the
                // message text; the third is set only by the code, so a phrase match alone sets
                // just the second.
                socket.errors.send(new SocketError(o, Equality.areEqual(code, "auth_failed") || StringSearch.contains(o, "Oturum doğrulaması başarısız", false), Equality.areEqual(code, "auth_failed")));
                return;
            default:
                // Every kind without its own case marks the personal room as joined.
                Log.i("ElvaDexSocket", "kişisel odaya katıldı");
                socket.roomJoined.updateState(null, Boolean.TRUE);
                return;
        }
    }
}
