/*
 * list helpers, state symbols and parsers for chat messages and tunnels. parseMessage reads a JSON
 * message record field by field, falls back to defaults for absent or unreadable fields, builds a
 * ChatMessage and hands it to applyWireVersion, which rebuilds it with the newer wire fields when
 * wire_ver is 2 or more. tunnelErrorMessage returns null for a usable tunnel or else a localized
 * error string. The symbols and both EmptyState results are created once in the static block
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.elvadex.app.R;

public abstract class MessageUtils {
    public static final NamedSymbol completingAlready;
    public static final NamedSymbol completingWaitingChildren;
    public static final NamedSymbol completingRetry;
    public static final NamedSymbol tooLateToCancel;
    public static final NamedSymbol sealed;
    public static final EmptyState falseResult;
    public static final EmptyState trueResult;

    /**
     * no arguments give a fresh empty ArrayList; otherwise the elements are added through an
     * ArrayCollection wrapper
     */
    public static ArrayList arrayListOf(Object... objArr) {
        return objArr.length == 0 ? new ArrayList() : new ArrayList(new ArrayCollection(objArr, true));
    }

    /**
     * binary search over the whole list, which must be sorted ascending by
     * Comparisons.compareValues. Returns the index of a match, or -(insertion point + 1): for [1,
     * 3, 5] and key 4, lo moves to 2, hi drops to 1, and the result is -3
     */
    public static int binarySearch(ArrayList arrayList, Comparable comparable) {
        int hi = arrayList.size();
        arrayList.getClass();
        int size = arrayList.size();
        int lo = 0;

        if (hi >= 0) {
            if (hi <= size) {
                hi--;

                while (lo <= hi) {
                    // the unsigned shift halves the sum correctly even when lo + hi overflows int
                    int mid = (lo + hi) >>> 1;

                    int cmp = Comparisons.compareValues((Comparable) arrayList.get(mid), comparable);

                    if (cmp < 0) {
                        lo = mid + 1;
                    } else if (cmp <= 0) {
                        return mid;
                    } else {
                        hi = mid - 1;
                    }
                }

                return -(lo + 1);
            }

            RangeErrors.reportRangeError(hi, size, ") is greater than size (", "toIndex (");
            return 0;
        }

        Logger2.reportIllegalArgument(ClassRegistry.format(hi, "fromIndex (0) is greater than toIndex (", ")."));
        return 0;
    }

    /**
     * the mutability check runs before readOnly is set; a builder with no elements is swapped for
     * the shared KeyProfileList.EMPTY
     */
    public static KeyProfileList finish(KeyProfileList listBuilder) {
        listBuilder.checkMutable();
        listBuilder.readOnly = true;
        return listBuilder.length > 0 ? listBuilder : KeyProfileList.EMPTY;
    }

    /**
     * only a Collection reports a real size; any other Iterable yields the given default. getClass
     * throws on a null iterable
     */
    public static int sizeOrDefault(Iterable iterable, int i) {
        iterable.getClass();
        return iterable instanceof Collection ? ((Collection) iterable).size() : i;
    }

    public static KeyProfileList newBuilder() {
        return new KeyProfileList(10);
    }

    /**
     * a null id throws JsonError; every other field is optional and falls back to 0, false, an
     * empty string or null. Any exception, checked or not, escapes unchanged through sneakyThrow
     */
    public static ChatMessage parseMessage(JsonObject msg, long myUserId) {
        try {
            if (msg.isNull("id")) {
                throw new JsonError("eksik alan: id", (byte) 1);
            }
            long messageId = msg.getLong("id");

            long senderId = 0L;
            // sender_id is read twice, here and again for isMine; both reads default to 0, so with
            // myUserId 0 a record without sender_id counts as mine
            try { senderId = msg.getLong("sender_id"); } catch (Exception ignored) {}

            String senderName = Helpers.optionalString(msg, "sender");
            String content = msg.optString("content", "");
            content.getClass();
            String iv         = Helpers.optionalString(msg, "iv");
            String keyType = msg.optString("key_type", "");
            keyType.getClass();
            String encKey     = Helpers.optionalString(msg, "encrypted_aes_key");
            String encKeySender   = Helpers.optionalString(msg, "encrypted_aes_key_sender");
            String encryptedKeysJson  = Helpers.optionalString(msg, "encrypted_keys_json");
            boolean isDeleted = false;
            try { isDeleted = msg.getBoolean("is_deleted"); } catch (Exception ignored) {}
            Attachment attMeta = null;
            JsonObject attObj = msg.getObject("attachment");
            if (attObj != null) {
                long fileId = 0;
                try { fileId = attObj.getLong("attachment_id"); } catch (Exception ignored) {}
                // an attachment is kept only with a non-zero attachment_id; an empty token becomes
                // null, and the last AttachmentMeta argument is true exactly when no token is
                // present
                if (fileId != 0L) {
                    String token = null;
                    if (!attObj.isNull("attachment_token")) {
                        String raw = attObj.optString("attachment_token", "");
                        raw.getClass();
                        token = raw.length() > 0 ? raw : null;
                    }
                    Long fileSize = null;
                    if (!attObj.isNull("attachment_size")) {
                        long size = 0;
                        // a present attachment_size that cannot be read as a long is stored as 0,
                        // not null
                        try { size = attObj.getLong("attachment_size"); } catch (Exception ignored) {}
                        fileSize = size;
                    }
                    attMeta = new Attachment(fileId, token, fileSize, token == null);
                }
            }

            String timestamp = msg.optString("ts", "");
            timestamp.getClass();
            String readAt = null;
            if (!msg.isNull("read_at")) {
                String r = msg.optString("read_at", "");
                r.getClass();
                // an empty read_at is treated the same as a null one
                readAt = r.length() > 0 ? r : null;
            }
            long msgSenderId = 0L;
            try { msgSenderId = msg.getLong("sender_id"); } catch (Exception ignored) {}
            boolean isMine = msgSenderId == myUserId;
            String signatures = null;
            if (!msg.isNull("signatures")) {
                String s = msg.optString("signatures", "");
                s.getClass();
                signatures = s.length() > 0 ? s : null;
            }
            Long msgTs = !msg.isNull("msg_ts")
                    ? Long.valueOf(msg.optLong("msg_ts"))
                    : null;

            ChatMessage base = new ChatMessage(
                    messageId,
                    senderId,
                    senderName,
                    content,
                    iv,
                    keyType,
                    encKey,
                    encKeySender,
                    encryptedKeysJson,
                    isDeleted,
                    attMeta,
                    timestamp,
                    readAt,
                    isMine,
                    signatures,
                    msgTs,
                    2031616
            );

            return MessageUtils.applyWireVersion(base, msg);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * returns -1 for an empty list
     */
    public static int lastIndex(List list) {
        list.getClass();
        return list.size() - 1;
    }

    public static List singletonListOf(Object obj) {
        List l = Collections.singletonList(obj);
        l.getClass();
        return l;
    }

    /**
     * no arguments give the shared EmptyReadOnlyList; otherwise Arrays.asList returns a fixed-size
     * view that writes through to objArr
     */
    public static List listOf(Object... objArr) {
        if (objArr.length <= 0) {
            return EmptyReadOnlyList.INSTANCE;
        }
        List l = Arrays.asList(objArr);
        l.getClass();
        return l;
    }

    public static ArrayList mutableArrayListOf(Object... objArr) {
        return objArr.length == 0 ? new ArrayList() : new ArrayList(new ArrayCollection(objArr, true));
    }

    /**
     * sizes 0 and 1 are replaced by the shared empty list or a singleton; larger lists are
     * returned as they are
     */
    public static final List optimizeReadOnlyList(List list) {
        int size = list.size();
        return size != 0 ? size != 1 ? list : MessageUtils.singletonListOf(list.get(0)) : EmptyReadOnlyList.INSTANCE;
    }

    public static void throwCountOverflow() {
        throw new ArithmeticException("Count overflow has happened.");
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /**
     * a BoxedValue is unwrapped to its value; anything else, null included, comes back as given
     */
    public static final Object unwrapResult(Object result) {
        BoxedValue boxed = result instanceof BoxedValue ? (BoxedValue) result : null;
        return boxed != null ? boxed.value : result;
    }

    static {
        completingAlready = new NamedSymbol("COMPLETING_ALREADY", (byte) 1);
        completingWaitingChildren = new NamedSymbol("COMPLETING_WAITING_CHILDREN", (byte) 1);
        completingRetry = new NamedSymbol("COMPLETING_RETRY", (byte) 1);
        tooLateToCancel = new NamedSymbol("TOO_LATE_TO_CANCEL", (byte) 1);
        sealed = new NamedSymbol("SEALED", (byte) 1);
        falseResult = new EmptyState(false);
        trueResult = new EmptyState(true);
    }

    /**
     * null means the tunnel is usable by user j. j must be among memberIds; a group tunnel then
     * only needs a groupId, a dm tunnel needs a member other than j, and any other kind is
     * invalid. E.g. members [5, 7] with j 5 pass, members [5] fail
     */
    public static String tunnelErrorMessage(TunnelInfo tunnel, long j) {
        tunnel.getClass();
        ArrayList arrayList = tunnel.memberIds;
        if (!arrayList.contains(j)) {
            return StringResources.get(R.string.tunnel_not_for_me);
        }
        String str = tunnel.kind;
        if (str.equals("group")) {
            return tunnel.groupId == null ? StringResources.get(R.string.tunnel_invalid) : null;
        }
        if (!str.equals("dm")) {
            return StringResources.get(R.string.tunnel_invalid);
        }
        if (arrayList.isEmpty()) {
            return StringResources.get(R.string.tunnel_invalid);
        }
        // a direct tunnel is valid once it names someone other than us
        for (Object obj : arrayList) {
            if (((Number) obj).longValue() != j) {
                return null;
            }
        }

        return StringResources.get(R.string.tunnel_invalid);
    }

    /**
     * wire_ver falls back to 1 when missing or unreadable, and versions below 2 return base
     * itself. From version 2 on, a new ChatMessage copies every base field and adds the version
     * with the msg_id, frame_b64, self_wrap_b64 and wrap_b64 strings
     */
    public static ChatMessage applyWireVersion(
            ChatMessage base,
            JsonObject msg
    ) {
        int wireVer;
        try {
            wireVer = msg.getInt("wire_ver");
        } catch (Exception e) {
            wireVer = 1;
        }
        if (wireVer < 2) return base;

        String msgId = Helpers.optionalString(msg, "msg_id");
        String frameB64 = Helpers.optionalString(msg, "frame_b64");
        String selfWrap = Helpers.optionalString(msg, "self_wrap_b64");
        String wrapB64 = Helpers.optionalString(msg, "wrap_b64");

        return new ChatMessage(
                base.messageId,
                base.senderId,
                base.senderName,
                base.content,
                base.iv,
                base.keyType,
                base.encryptedAesKey,
                base.encryptedAesKeySender,
                base.encryptedKeysJson,
                base.isDeleted,
                base.attachment,
                base.timestamp,
                base.readAt,
                base.mine,
                base.signatures,
                base.msgTs,
                wireVer,
                msgId,
                frameB64,
                selfWrap,
                wrapB64
        );
    }

    /**
     * the cast to T is erased, so the original throwable is rethrown as it is without being
     * declared; the RuntimeException return type lets callers write throw sneakyThrow(t)
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
