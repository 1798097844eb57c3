/*
 * Maps one input to one output, and the opcode fixed at construction picks the branch. Some
 * opcodes parse a JsonRecord into a model (MessageEvent, FriendRequest, GroupMessageRequest,
 * UserStatus, Peer), two configure a RequestBuilder for /register or /logout, and several build
 * string keys with a per-type prefix. Others return a field, a Boolean, a display format or
 * UnitValue.INSTANCE, after a small side effect or none. Each branch casts its input to the type
 * it expects, and anything thrown inside the switch reaches the caller unchanged through rethrow.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class JsonResultMapper implements Transformer {
    public final byte opcode;

    public JsonResultMapper(byte opcode) {
        this.opcode = opcode;
    }

    @Override
    public final Object transform(Object object) {
        byte opcode = this.opcode;
        try {
            switch (opcode) {
                case 14 -> {
                    // Opcode 14 passes the input through unchanged after a cast to PendingItem, so
                    // a null input is returned as null.
                    final PendingItem item = (PendingItem) object;
                    return item;
                }
                case 13 -> {
                    // Opcode 13 builds a MessageEvent: id is mandatory, type and timestamp default
                    // to empty strings, a null from_user_id or related_id becomes a null Long, and
                    // any exception while reading is_read falls back to false.
                    final JsonRecord json = (JsonRecord) object;
                    json.getClass();
                    // Checked before getLong so that a null id is reported as a JsonFieldException
                    // naming the field.
                    if (json.isNull("id")) throw new JsonFieldException("eksik alan: id");
                    final long id = json.getLong("id");
                    final String typ = json.getString("type", "");
                    typ.getClass();
                    final Long fromId = json.isNull("from_user_id") ? null : Long.valueOf(json.getLongValue("from_user_id"));
                    String fromName;
                    if (!json.isNull("from_username")) {
                        fromName = json.getString("from_username", "");
                        fromName.getClass();
                        // An empty from_username is normalized to null, so consumers see null both
                        // for a null field and for "".
                        if (fromName.length() <= 0) {
                            fromName = null;
                        }
                    } else {
                        fromName = null;
                    }
                    final Long relatedId = json.isNull("related_id") ? null : Long.valueOf(json.getLongValue("related_id"));
                    boolean isread;
                    // Any exception from getBoolean is caught here and the event is treated as
                    // unread.
                    try { isread = json.getBoolean("is_read"); } catch (Exception e) { isread = false; }
                    final String ts = json.getString("timestamp", "");
                    ts.getClass();
                    return new MessageEvent(id, typ, fromId, fromName, relatedId, isread, ts);
                }
                case 12 -> {
                    // Opcode 12 builds a FriendRequest whose peer comes from the nested user
                    // object. Both id and user are mandatory, and direction and timestamp default
                    // to "".
                    final JsonRecord json = (JsonRecord) object;
                    json.getClass();
                    if (json.isNull("id")) throw new JsonFieldException("eksik alan: id");
                    final long id = json.getLong("id");
                    final String direction = json.getString("direction", "");
                    direction.getClass();
                    final JsonRecord userObj = json.getObject("user");
                    if (userObj == null) throw new JsonFieldException("eksik nesne: user");
                    // Same field mapping as opcodes 6 and 9, applied to the nested object:
                    // profile_frame defaults to "none", about defaults to "", and the four public
                    // keys go through readOptionalString.
                    final Peer peer = new Peer(
                            JsonParsing.readId(userObj), JsonParsing.readString(userObj, "username"),
                            userObj.getString("profile_frame", "none"), userObj.getString("about", ""),
                            JsonParsing.readOptionalString(userObj, "public_key_x25519"), JsonParsing.readOptionalString(userObj, "public_key_mlkem"),
                            JsonParsing.readOptionalString(userObj, "public_key_ed25519"), JsonParsing.readOptionalString(userObj, "public_key_mldsa"));
                    final String ts = json.getString("timestamp", "");
                    ts.getClass();
                    return new FriendRequest(id, direction, peer, ts);
                }
                case 11 -> {
                    // Opcode 11 builds a GroupMessageRequest. id and name go through the
                    // JsonParsing readers, while owner_id, member_count and is_owner fall back to
                    // 0, 0 and false on any exception.
                    final JsonRecord json = (JsonRecord) object;
                    json.getClass();
                    final long id = JsonParsing.readId(json);
                    final String name = JsonParsing.readString(json, "name");
                    final String photo = JsonParsing.readOptionalString(json, "photo");
                    long ownerId;
                    try { ownerId = json.getLong("owner_id"); } catch (Exception e) { ownerId = 0; }
                    int memberCount;
                    try { memberCount = json.getInt("member_count"); } catch (Exception e) { memberCount = 0; }
                    boolean isOwner;
                    try { isOwner = json.getBoolean("is_owner"); } catch (Exception e) { isOwner = false; }
                    final String createdAt = json.getString("created_at", "");
                    createdAt.getClass();
                    return new GroupMessageRequest(id, name, photo, ownerId, memberCount, isOwner, createdAt);
                }
                case 10 -> {
                    // Opcode 10 builds a UserStatus. is_friend and request_sent default to false
                    // independently, so a failure reading one does not reset the other.
                    final JsonRecord json = (JsonRecord) object;
                    final long id = JsonParsing.readId(json);
                    final String username = JsonParsing.readString(json, "username");
                    boolean isFriend, requestSent;
                    try { isFriend = json.getBoolean("is_friend"); } catch (Exception e) { isFriend = false; }
                    try { requestSent = json.getBoolean("request_sent"); } catch (Exception e) { requestSent = false; }
                    return new UserStatus(id, username, isFriend, requestSent);
                }
                case 9 -> {
                    // Opcodes 9 and 6 produce the same Peer from a top-level record.
                    final JsonRecord json = (JsonRecord) object;
                    json.getClass();
                    return new Peer(
                            JsonParsing.readId(json), JsonParsing.readString(json, "username"),
                            json.getString("profile_frame", "none"), json.getString("about", ""),
                            JsonParsing.readOptionalString(json, "public_key_x25519"), JsonParsing.readOptionalString(json, "public_key_mlkem"),
                            JsonParsing.readOptionalString(json, "public_key_ed25519"), JsonParsing.readOptionalString(json, "public_key_mldsa"));
                }
                case 8 -> {
                    final JsonRecord json = (JsonRecord) object;
                    json.getClass();
                    // Opcode 8 hands the whole record to Clamp.parse.
                    return Clamp.parse(json);
                }
                case 7 -> {
                    // Opcode 7 points the builder at /register and sets method GET with a null
                    // body, then returns the same builder instance, now modified.
                    final RequestBuilder builder = (RequestBuilder) object;
                    builder.getClass();
                    builder.url = UrlBuilder.path("/register");
                    builder.method("GET", null);
                    return builder;
                }
                case 6 -> {
                    final JsonRecord json = (JsonRecord) object;
                    json.getClass();
                    return new Peer(
                            JsonParsing.readId(json), JsonParsing.readString(json, "username"),
                            json.getString("profile_frame", "none"), json.getString("about", ""),
                            JsonParsing.readOptionalString(json, "public_key_x25519"), JsonParsing.readOptionalString(json, "public_key_mlkem"),
                            JsonParsing.readOptionalString(json, "public_key_ed25519"), JsonParsing.readOptionalString(json, "public_key_mldsa"));
                }
                case 5 -> {
                    final RequestBuilder builder = (RequestBuilder) object;
                    builder.getClass();
                    builder.url = UrlBuilder.path("/logout");
                    // Opcode 5 targets /logout with POST and a body that ByteTag.toBody builds
                    // from an empty string, so the request carries a body object rather than null.
                    builder.method("POST", ByteTag.toBody("", null));
                    return builder;
                }
                case 4 -> {
                    final Sample sample = (Sample) object;
                    // Opcode 4 returns a boxed Boolean that is false only for a SkipMarker. Any
                    // other Sample, including null, gives true, because instanceof is false for
                    // null.
                    return !(sample instanceof SkipMarker);
                }
                case 3 -> {
                    final Long value = (Long) object;
                    // Opcode 3 only null-checks the Long; its value is not used.
                    value.getClass();
                    return UnitValue.INSTANCE;
                }
                case 2 -> {
                    final UserStatus status = (UserStatus) object;
                    status.getClass();
                    // The key opcodes (2, 22, 27, 28 and the default) pair an id with a prefix for
                    // each kind: u- for UserStatus, req- for FriendRequest, c- for Conversation
                    // and p- for Peer.
                    return Utils.withPrefix(status.id, "u-");
                }
                case 1 -> {
                    final EventSink sink = (EventSink) object;
                    // Opcodes 0, 1, 15, 17, 18 and 23 only cast their input and return
                    // UnitValue.INSTANCE, so an input of the wrong type still fails with
                    // ClassCastException.
                    return UnitValue.INSTANCE;
                }
                case 0 -> {
                    final EventSink sink = (EventSink) object;
                    return UnitValue.INSTANCE;
                }
                case 15 -> {
                    final Config config = (Config) object;
                    return UnitValue.INSTANCE;
                }
                case 16 -> {
                    final ContentDrawTarget target = (ContentDrawTarget) object;
                    // Opcode 16 asks the target to draw its content, then returns unit.
                    target.drawContent();
                    return UnitValue.INSTANCE;
                }
                case 17 -> {
                    final Drawer drawer = (Drawer) object;
                    return UnitValue.INSTANCE;
                }
                case 18 -> {
                    final Drawer drawer = (Drawer) object;
                    return UnitValue.INSTANCE;
                }
                case 19 -> {
                    final ThemeDefaults defaults = (ThemeDefaults) object;
                    // Opcode 19 reads a Context through Locals.read with this key and queries that
                    // Context's PackageManager for a feature flag. The result selects either
                    // TvFormat.value or PhoneFormat.DEFAULT.
                    final CompositionLocalKey localContext = AndroidCompositionLocals_androidKt.b;
                    defaults.getClass();
                    final Object format;
                    // TV devices get their own format, everything else the phone one
                    if (!((Context) Locals.read(defaults, localContext)).getPackageManager().hasSystemFeature("android.software.leanback")) {
                        PhoneLayout.INSTANCE.getClass();
                        format = PhoneFormat.DEFAULT;
                    } else {
                        format = TvFormat.value;
                    }
                    return format;
                }
                case 20 -> {
                    final EventSink sink = (EventSink) object;
                    // Opcodes 20 and 26 mirror each other: 20 passes 0 and 26 passes 1 to
                    // Props.setEnabled for the sink.
                    Props.setEnabled(sink, 0);
                    return UnitValue.INSTANCE;
                }
                case 21 -> {
                    final ChatEntry entry = (ChatEntry) object;
                    entry.getClass();
                    // Opcode 21 returns the entry's value field as is.
                    return entry.value;
                }
                case 22 -> {
                    final FriendRequest request = (FriendRequest) object;
                    request.getClass();
                    return Utils.withPrefix(request.id, "req-");
                }
                case 23 -> {
                    final EventSink sink = (EventSink) object;
                    return UnitValue.INSTANCE;
                }
                case 24 -> {
                    final Placeholder placeholder = (Placeholder) object;
                    placeholder.getClass();
                    // Opcodes 24 and 25 never return. A null placeholder throws
                    // NullPointerException, and any other input throws ClassCastException.
                    throw new ClassCastException();
                }
                case 25 -> {
                    final Placeholder placeholder = (Placeholder) object;
                    placeholder.getClass();
                    throw new ClassCastException();
                }
                case 26 -> {
                    final EventSink sink = (EventSink) object;
                    Props.setEnabled(sink, 1);
                    return UnitValue.INSTANCE;
                }
                case 27 -> {
                    final Conversation conversation = (Conversation) object;
                    conversation.getClass();
                    // Opcode 27 and the default branch are identical, so any opcode not listed,
                    // such as 29 or -1, also yields a c- key from the conversation's peer id.
                    return Utils.withPrefix(conversation.peer.peerId, "c-");
                }
                case 28 -> {
                    final Peer peer = (Peer) object;
                    peer.getClass();
                    return Utils.withPrefix(peer.peerId, "p-");
                }
                default -> {
                    final Conversation conversation = (Conversation) object;
                    conversation.getClass();
                    return Utils.withPrefix(conversation.peer.peerId, "c-");
                }
            }
        } catch (Throwable t) {
            // Everything thrown inside the switch, including the ClassCastException of opcodes 24
            // and 25, passes through rethrow and reaches the caller as the same object.
            throw rethrow(t);
        }
    }

    /** Rethrows any throwable unchanged, checked or not. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no check happens and checked exceptions escape
        // transform's signature. The RuntimeException return type only lets callers write throw
        // rethrow(t).
        throw (T) thrown;
    }
}
