package unnamed;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

import kotlin.jvm.functions.Function0;

import org.elvadex.app.R;

public final class ChatMessageMapper {

    public final Object provider;
    public volatile Object state;
    public final Object cache;

    public ChatMessageMapper(Function0 provider) {
        this.provider = provider;
        this.state = DecryptState.INITIAL;
        this.cache = new ConcurrentHashMap<Long, PeerV2Keys>();
    }

    // Second shape of this class: keeps a name and a plain lock object instead of a provider and a cache.
    public ChatMessageMapper(String provider, Object owner, AnimationSink callback, Object context) {
        this.provider = provider;
        this.cache = new Object();
    }

    public TextInfo decryptWithSecret(ChatMessage msg, Attachment a) {
        String content   = msg.content;
        PqcKeyBundle key = (PqcKeyBundle) ((Function0) provider).invoke();
        if (key == null) { Logger.fail("kasa kilitli"); return null; }

        String zarf       = msg.encryptedAesKey;
        String senderZarf = msg.encryptedAesKeySender;
        // Own messages prefer the sender's copy of the wrapped key; others fall back to it.
        if (msg.mine ? senderZarf != null : zarf == null) {
            zarf = senderZarf;
        }
        if (zarf == null) { Logger.fail("zarf yok"); return null; }
        String iv = msg.iv;
        if (iv == null)   { Logger.fail("iv yok"); return null; }

        DecryptedFile env = EnvelopeCipher.decryptFile(
                content, zarf, iv, key.x25519Seed, key.mlkemSeed);

        Long len            = a.size != null ? a.size.longValue() : env.size;
        byte[] keyBytes     = env.key;
        String storedKeyB64 = Base64Codec.encode(keyBytes);
        return new TextInfo(a.id, a.token, env.name, env.mimeType, len, a.tokenMissing,
                new InfoDetail(content, iv, zarf, storedKeyB64));
    }
    public TextInfo decryptWithKeyMap(ChatMessage msg, Attachment a, long ayKullaniciId) {
        String content  = msg.content;
        PqcKeyBundle key      = (PqcKeyBundle) ((Function0) provider).invoke();
        if (key == null) { Logger.fail("kasa kilitli"); return null; }

        String mapJson = msg.encryptedKeysJson;
        if (mapJson == null || StringUtils.isSequenceEmpty(mapJson)) {
            Logger.fail("anahtar haritası yok");
            return null;
        }

        JsonObject zarflar = new JsonObject(mapJson);
        String myZarf = zarflar.optString(String.valueOf(ayKullaniciId), "");
        if (StringUtils.isSequenceEmpty(myZarf)) {
            Logger.fail("mesaj bu kullanıcı için şifrelenmemiş");
            return null;
        }

        String iv = msg.iv;
        if (iv == null) { Logger.fail("iv yok"); return null; }

        DecryptedFile env = EnvelopeCipher.decryptFile(
                content, myZarf, iv, key.x25519Seed, key.mlkemSeed);

        Long len            = a.size != null ? a.size.longValue() : env.size;
        byte[] keyBytes     = env.key;
        String storedKeyB64 = Base64Codec.encode(keyBytes);
        return new TextInfo(a.id, a.token, env.name, env.mimeType, len, a.tokenMissing,
                new InfoDetail(content, iv, myZarf, storedKeyB64));
    }
    public Object fetchWithRetries(long peerId, int preferDid, AnimationSink fetcher) {
        try {
            LinkedHashSet<Integer> ids = new LinkedHashSet<>();
            if (preferDid >= 0) ids.add(preferDid);
            ids.add(0);
            PeerV2Keys cached = (PeerV2Keys) ((ConcurrentHashMap) cache).get(peerId);
            if (cached != null && cached.devices != null) {
                ArrayList<DeviceEntry> active = new ArrayList<>();
                for (Object entry : cached.devices) {
                    DeviceEntry d = (DeviceEntry) entry;
                    if (!d.revoked && d.id > 0) {
                        active.add(d);
                    }
                }
                for (DeviceEntry d : active) {
                    ids.add(d.id);
                }
            }
            Exception last = null;
            for (int id : ids) {
                try { return fetcher.attempt(id); } catch (Exception e) { last = e; }
            }
            throw last != null ? last : new IllegalStateException();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public void updateCacheEntry(long peerId, PeerV2Keys keys) {
        ConcurrentHashMap<Long, PeerV2Keys> map = (ConcurrentHashMap<Long, PeerV2Keys>) cache;
        if (keys.hasValidV2Keys()) map.put(peerId, keys);
        else map.remove(peerId);
    }

    public TextEventResult buildFileMessage(
            long id, String senderName, boolean mine, String ts,
            long peerId, Attachment atts, AnimationSink decrypt) {

        KeyboardState state = (KeyboardState) ((Function0) this.state).invoke();
        DecryptResult dr;
        if (state == null) {
            dr = null;
        } else {
            Object result;
            try {
                result = (DecryptResult) decrypt.attempt(state);
            } catch (Throwable e) {
                result = new FailureResult(e);
            }
            dr = (DecryptResult) (result instanceof FailureResult ? null : result);
        }
        PeerV2Keys ck       = (PeerV2Keys) ((ConcurrentHashMap) cache).get(peerId);
        boolean keyChanged;
        if (!mine && ck != null && state != null) {
            PeerKeyStore store = state.prefs;
            String stored = store.prefs.getString(store.keyFor(peerId), null);
            // A stored fingerprint that no longer matches means the peer's keys changed.
            keyChanged = stored != null && !stored.equals(PeerKeyCodec.encode(ck));
        } else {
            keyChanged = false;
        }

        if (dr != null && dr.status == 2) {
            TextInfo encFile = null;
            if (atts != null) {
                Object result;
                try {
                    result = buildEncryptedFile(dr.bytes, atts, peerId);
                } catch (Throwable e) {
                    result = new FailureResult(e);
                }
                encFile = (TextInfo) (result instanceof FailureResult ? null : result);
            }
            return encFile != null ? new TextEventResult(id, senderName, mine, "", ts, false, encFile, false, keyChanged, null, 64416)
                    : new TextEventResult(id, senderName, mine, StringResources.getString(R.string.undecryptable_file), ts, true, null, false, keyChanged, null, 64448);
        }
        if (dr != null && dr.text != null) {
            DecryptedBody pm = parseEmbeddedMessage(dr.text);
            String text       = (String) pm.text;
            boolean hasText   = text != null;
            return applyDisappearingSettings(new TextEventResult(
                    id, senderName, mine, text != null ? text : StringResources.getString(R.string.undecryptable_msg),
                    ts, !hasText, null, false, keyChanged, (ChatSettings) pm.settings, 31680));
        }
        return new TextEventResult(id, senderName, mine, StringResources.getString(R.string.undecryptable_msg), ts, true, null, false, keyChanged, null, 64448);
    }

    public ArrayList<TextEventResult> decryptMessages(
            List<ChatMessage> msgs, long myId, long groupId, LinkedHashMap<Long, SignerKeys> groupFiles) {
        ArrayList<TextEventResult> out = new ArrayList<>(CollectionUtils.sizeOrDefault(msgs, 10));
        for (ChatMessage msg : msgs) {
            PqcKeyBundle secretBundle = (PqcKeyBundle) ((Function0) provider).invoke();
            String senderName         = msg.senderName;
            boolean deleted           = msg.isDeleted;
            if (senderName == null) {
                senderName = "";
            }
            TextEventResult event;
            if (deleted) {
                event = new TextEventResult(msg.messageId, senderName, msg.mine, "", msg.timestamp, false, null, false, false, null, 65376);
            } else if (msg.wireVer >= 2) {
                event = buildFileMessage(msg.messageId, senderName, msg.mine, msg.timestamp,
                        msg.senderId, msg.attachment, new FileDecryptor(
                                decodeBytes(msg.frameB64),
                                msg.mine,
                                Errors.prefixed(groupId, "community:"),
                                this,
                                msg.selfWrapB64,
                                msg.wrapB64,
                                msg.senderId));
            } else {
                DecryptedBody pm;
                if (secretBundle == null) {
                    pm = new DecryptedBody("*(kasa kilitli)*", null);
                } else {
                    Object raw;
                    try {
                        String iv = msg.iv;
                        raw = EnvelopeCipher.decryptMessageForUser(
                                myId, msg.content, msg.encryptedKeysJson, iv == null ? "" : iv,
                                secretBundle.x25519Seed, secretBundle.mlkemSeed);
                    } catch (Throwable e) {
                        raw = new FailureResult(e);
                    }
                    if (raw instanceof FailureResult) {
                        raw = null;
                    }
                    pm = parseEmbeddedMessage((String) raw);
                }
                String text        = (String) pm.text;
                ChatSettings settings = (ChatSettings) pm.settings;
                long senderId      = msg.senderId;
                String senderZarf  = msg.encryptedKeysJson;
                SignerKeys gr      = groupFiles.get(senderId);
                // Status 2: a signature is present but could not be verified.
                boolean warn       = !deleted && getDecryptStatus("community", msg.mine, senderId,
                        groupId, msg.iv, msg.content, senderZarf,
                        msg.attachment != null ? Long.valueOf(msg.attachment.id) : null,
                        msg.msgTs, msg.signatures, gr) == 2;
                event = new TextEventResult(msg.messageId, senderName, msg.mine,
                        text != null ? text : StringResources.getString(R.string.undecryptable_msg),
                        msg.timestamp, text == null, null, false, warn, settings, 31680);
            }
            out.add(event);
        }
        return out;
    }

    public static TextEventResult buildPlaceholderMessage(long id, String from, String body) {
        DecryptedBody pm        = parseEmbeddedMessage(body);
        String text              = (String) pm.text;
        return applyDisappearingSettings(new TextEventResult(
                id, "Ben", true, text == null ? "" : text, from, false, null, false, false,
                (ChatSettings) pm.settings, 32736));
    }

    public static DecryptedBody parseEmbeddedMessage(String str) {
        if (str == null) return new DecryptedBody(null, null);
        DisappearSetting parsed = CharTable.parse(str);
        String clean      = parsed.text;
        int idx = StringUtils.indexOfPrefix(6, clean, "\u0000KCQ1");
        DecryptedBody result;
        if (idx < 0) {
            result = new DecryptedBody(clean, null);
        } else {
            Object parsedSettings;
            try {
                JsonObject json      = new JsonObject(clean.substring(idx + 5));
                long dur              = json.getLong("id");
                if (dur <= 0L) {
                    parsedSettings = null;
                } else {
                    String name           = StringUtils.truncate(40, json.optString("n", ""));
                    String preview        = json.optString("p", "");
                    String ws             = Pattern.compile("\\s+").matcher(preview).replaceAll(" ");
                    String trimmed        = StringUtils.trim(ws).toString();
                    parsedSettings = new ChatSettings(dur, name,
                            trimmed.length() > 80 ? StringUtils.truncate(79, trimmed).concat("…") : trimmed);
                }
            } catch (Throwable e) {
                parsedSettings = new FailureResult(e);
            }
            ChatSettings settings = (ChatSettings) (parsedSettings instanceof FailureResult ? null : parsedSettings);
            if (settings == null) {
                result = new DecryptedBody(clean, null);
            } else {
                String text = clean.substring(0, idx);
                result = new DecryptedBody(text, settings);
            }
        }
        // Re-attach whatever followed the parsed text in the original string.
        String text = (String) result.text + str.substring(clean.length());
        return new DecryptedBody(text, (ChatSettings) result.settings);
    }

    public static TextEventResult applyDisappearingSettings(TextEventResult r) {
        if (!r.failed && !r.deleted && r.info == null) {
            DisappearSetting vt = CharTable.parse(r.text);
            Integer vi          = vt.seconds;
            if (vi != null) {
                int vsec = vi;
                if (vt.isSetting) {
                    if (!r.unverified && !r.unsigned) {
                        String bitmap = StringResources.getString(
                                vsec != 1 ? vsec != 2 ? vsec != 3 ? R.string.disappear_off
                                        : R.string.disappear_1w
                                        : R.string.disappear_1d
                                        : R.string.disappear_1h);
                        String newBody = r.mine
                                ? StringResources.getString(R.string.disappear_set_me, bitmap)
                                : StringResources.getString(R.string.disappear_set_peer, r.senderName, bitmap);
                        return TextEventResult.copy(r, newBody, null, false, false, 0L, null, false, vi, 49143);
                    }
                    return TextEventResult.copy(r, vt.text, null, false, false, 0L, null, false, null, 65527);
                }

                long now = System.currentTimeMillis();
                Long stamp = r.timestampMillis;
                long sentAt;
                if (stamp != null) {
                    sentAt = stamp;
                } else {
                    String timestamp = r.timestamp;
                    long parsedAt;
                    if (timestamp.length() < 19) {
                        parsedAt = now;
                    } else {
                        Object result;
                        try {
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
                            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
                            Date parsed = sdf.parse(timestamp.substring(0, 19));
                            result = parsed.getTime();
                        } catch (Throwable e) {
                            result = new FailureResult(e);
                        }
                        Long fallback = now;
                        parsedAt = ((Number) (result instanceof FailureResult ? fallback : result)).longValue();
                    }
                    sentAt = Math.min(parsedAt, now);
                }
                long dur = CharTable.table[IndexUtils.clamp(vsec, 0, 3)];
                return TextEventResult.copy(r, vt.text, null, false, false, sentAt + dur, null, false, null, 63479);
            }
        }
        return r;
    }

    public static byte[] decodeBytes(String b64) {
        if (b64 == null) {
            return null;
        }
        Object result;
        try {
            result = Base64Codec.decode(b64);
        } catch (Throwable e) {
            result = new FailureResult(e);
        }
        return (byte[]) (result instanceof FailureResult ? null : result);
    }

    public static TextInfo buildEncryptedFile(byte[] framed, Attachment atts, long peerId) {
        if (framed == null) throw new IllegalStateException();
        SealedBox v2 = SealedBoxCodec.parse(framed);
        byte[] ka = (byte[]) v2.key;
        try {
            return new TextInfo(atts.id, atts.token, (String) v2.senderName, "application/octet-stream",
                    v2.plainLength, atts.tokenMissing,
                    new InfoDetail(Base64Codec.encode(framed), "", "v2", "", peerId));
        } finally {
            Arrays.fill(ka, 0, ka.length, (byte) 0);
        }
    }

    public static TextEventResult updateMessageState(TextEventResult msg, int status, Long peerReadTs) {
        return TextEventResult.copy(msg, null, null, false, status == 2, 0L,
                status == 1 ? peerReadTs : null, status == 3, null, 52223);
    }

    public static Long getMessageTimestamp(JsonObject json) {
        return json.isNull("msg_ts") ? null : json.getLongOrNull("msg_ts");
    }

    // Returns 0 when there is nothing to check, 1 when the signature verifies, 2 when it does not,
    // and 3 for an unsigned message while the legacy flag is set.
    public static int getDecryptStatus(String type, boolean mine, long otherId, long chatId,
                                         String iv, String content, String senderKey,
                                         Long attachmentId, Long msgTs,
                                         String signatures, SignerKeys peerInfo) {
        if (!mine && peerInfo != null) {
            String ed = peerInfo.ed25519;
            if (ed == null || ed.length() == 0) {
                String pq = peerInfo.mldsa65;
                if (pq == null || pq.length() == 0) {
                    return 0;
                }
            }
            if (signatures != null) {
                int status = 2;
                if (msgTs != null && iv != null && senderKey != null) {
                    long ts      = msgTs;
                    Object result;
                    try {
                        byte[] payload      = Cryptography.buildPayload(type, otherId, chatId, iv, content, senderKey, attachmentId, ts);
                        JsonObject sigJson  = new JsonObject(signatures);
                        String edB64         = Helpers.optionalStringField(sigJson, "ed25519");
                        String pqB64         = Helpers.optionalStringField(sigJson, "mldsa");
                        String pqB64v2       = Helpers.optionalStringField(sigJson, "mldsa65");
                        result = Helpers.verifySignatures(payload,
                                edB64 == null && pqB64 == null && pqB64v2 == null
                                        ? null
                                        : new OptionalSignerKeys(edB64, pqB64, pqB64v2),
                                new SignerKeys(peerInfo.ed25519, peerInfo.mldsa65));
                    } catch (Throwable e) {
                        result = new FailureResult(e);
                    }
                    if ((Boolean) (result instanceof FailureResult ? Boolean.FALSE : result)) {
                        status = 1;
                    }
                }
                return status;
            }
            if (FeatureFlags.LEGACY_MODE) {
                return 3;
            }
        }
        return 0;
    }

    // The same check with the message's fields given one by one, as the live event decoder has them.
    public static int computeDecryptStatus(String type, boolean mine, long otherId, long chatId,
                                           String iv, String content, String senderKey,
                                           Long attachmentId, Long msgTs,
                                           String signatures, SignerKeys peerInfo) {
        return getDecryptStatus(type, mine, otherId, chatId, iv, content, senderKey, attachmentId, msgTs, signatures, peerInfo);
    }

    // Applies a verification status to a decoded live message, as updateMessageState does for the history.
    public static TextEventResult withVerification(TextEventResult msg, int status, Long msgTs) {
        return updateMessageState(msg, status, msgTs);
    }

    // The last step for a decoded live message: its disappearing timer.
    public static TextEventResult finalizeMessage(TextEventResult msg) {
        return applyDisappearingSettings(msg);
    }

    // The attachment of a live event, read like the history's.
    public static Attachment readFileInfo(JsonObject json) {
        return parseAttachment(json);
    }

    public static int computeDecryptStatus(String type, ChatMessage msg, long peerId, long chatId,
                                            String senderKey, SignerKeys peerInfo) {
        if (msg.isDeleted) {
            return 0;
        }
        Attachment attachment = msg.attachment;
        return getDecryptStatus(type, msg.mine, peerId, chatId, msg.iv, msg.content, senderKey,
                attachment != null ? Long.valueOf(attachment.id) : null, msg.msgTs, msg.signatures, peerInfo);
    }

    public static Attachment parseAttachment(JsonObject json) {
        JsonObject attObj = json.getObject("attachment");
        if (attObj == null) return null;
        long attId        = 0L;
        try {
            attId = attObj.getLong("attachment_id");
        } catch (Exception e) {
            // missing or malformed id counts as no attachment
        }
        if (attId == 0L) return null;
        String token = null;
        if (!attObj.isNull("attachment_token")) {
            token = attObj.optString("attachment_token", "");
            if (token.length() <= 0) {
                token = null;
            }
        }
        Long size = null;
        if (!attObj.isNull("attachment_size")) {
            long sizeValue = 0L;
            try {
                sizeValue = attObj.getLong("attachment_size");
            } catch (Exception e) {
                // malformed size falls back to 0
            }
            size = sizeValue;
        }
        return new Attachment(attId, token, size, token == null);
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
