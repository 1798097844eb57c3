/*
 * Runs one of ten coroutine bodies, chosen by caseId, over captured values held in primary,
 * secondary and tertiary. g casts the receiver and calls p, which builds a fresh instance with the
 * same case and the same captured values. g then runs s on that copy with w93.a, and s dispatches
 * to the matching invokeSuspend method, rethrowing any Throwable unchanged through sneakyThrow.
 * The bodies reconcile chat entries, dispatch a broadcast, launch two parallel tasks, decrypt
 * media bytes, message text and sealed tokens, encrypt a token for two parties, read a picked file
 * under a 5 MB cap, and download and verify an update APK. p casts each slot to the type its case
 * expects, so an instance built with a mismatched caseId fails with ClassCastException once p
 * runs.
 */
package unnamed;

import android.app.Application;
import android.content.ContentResolver;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.bouncycastle.pqc.crypto.mldsa.MLDSAParameters;
import org.bouncycastle.pqc.crypto.mlkem.MLKEMExtractor;
import org.bouncycastle.pqc.crypto.mlkem.MLKEMParameters;
import org.bouncycastle.pqc.crypto.mlkem.MLKEMPrivateKeyParameters;

/**
 * Coroutine body shared by several suspend lambdas; {@code caseId} selects which one runs.
 */
public final class SecureTaskContinuation extends zy2 implements ox0 {
    /**
     * Selects the branch in g, p and s. Values 0 to 8 have their own branches, and every other
     * value falls to the default branches. p's default always rebuilds with caseId 9, so a stray
     * value such as 12 becomes 9 in the copy that actually runs.
     */
    public final byte caseId;
    public final Object secondary;
    public final Object tertiary;
    /**
     * Not final because p assigns the receiver here after construction for cases 1, 2 and 4. The
     * four-argument constructor leaves it null until then.
     */
    public Object primary;

    /**
     * Used only for case 8. It stores done in primary and blocked in tertiary, and p's case 8
     * reads them back in that order so the copy keeps the same mapping.
     */
    public SecureTaskContinuation(GroupMessageRequest request, ot1 done, ot1 blocked, f80 continuation) {
        super(2, continuation);
        this.caseId = 8;
        this.secondary = request;
        this.primary = done;
        this.tertiary = blocked;
    }

    /**
     * Leaves primary null. p uses this form for cases 1, 2 and 4 and then sets primary to the
     * receiver, so those bodies can read it as their scope or broadcaster.
     */
    public SecureTaskContinuation(Object secondary, Object tertiary, f80 continuation, byte caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * Fills all three slots directly. p uses this form for cases 0, 3, 5, 6, 7 and 9, and in those
     * cases the receiver is not kept.
     */
    public SecureTaskContinuation(Object primary, Object secondary, Object tertiary, f80 continuation, byte caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    @Override
    public final Object g(Object receiver, Object continuation) {
        w93 unit = w93.a;
        switch (this.caseId) {
            case 0: {
                aa0 scope = (aa0) receiver;
                ((SecureTaskContinuation) p((f80) continuation, scope)).s(unit);
                return unit;
            }
            case 1: {
                Broadcaster broadcaster = (Broadcaster) receiver;
                ((SecureTaskContinuation) p((f80) continuation, broadcaster)).s(unit);
                return unit;
            }
            case 2: {
                aa0 scope = (aa0) receiver;
                return ((SecureTaskContinuation) p((f80) continuation, scope)).s(unit);
            }
            case 3: {
                aa0 scope = (aa0) receiver;
                return ((SecureTaskContinuation) p((f80) continuation, scope)).s(unit);
            }
            case 4: {
                aa0 scope = (aa0) receiver;
                return ((SecureTaskContinuation) p((f80) continuation, scope)).s(unit);
            }
            case 5: {
                aa0 scope = (aa0) receiver;
                return ((SecureTaskContinuation) p((f80) continuation, scope)).s(unit);
            }
            case 6: {
                aa0 scope = (aa0) receiver;
                return ((SecureTaskContinuation) p((f80) continuation, scope)).s(unit);
            }
            case 7: {
                aa0 scope = (aa0) receiver;
                return ((SecureTaskContinuation) p((f80) continuation, scope)).s(unit);
            }
            case 8: {
                aa0 scope = (aa0) receiver;
                ((SecureTaskContinuation) p((f80) continuation, scope)).s(unit);
                return unit;
            }
            default: {
                aa0 scope = (aa0) receiver;
                return ((SecureTaskContinuation) p((f80) continuation, scope)).s(unit);
            }
        }
    }

    @Override
    public final f80 p(f80 continuation, Object receiver) {
        Object tertiary = this.tertiary;
        Object secondary = this.secondary;
        switch (this.caseId) {
            case 0:
                return new SecureTaskContinuation((ot1) this.primary, (ChatStore) secondary, (ExcludeSet) tertiary, continuation, (byte) 0);
            case 1: {
                SecureTaskContinuation task = new SecureTaskContinuation((DataRequest) secondary, (Long) tertiary, continuation, (byte) 1);
                task.primary = receiver;
                return task;
            }
            case 2: {
                SecureTaskContinuation task = new SecureTaskContinuation((TaskHost) secondary, (TaskInput) tertiary, continuation, (byte) 2);
                task.primary = receiver;
                return task;
            }
            case 3:
                return new SecureTaskContinuation((DownloadItem) this.primary, (EncryptionInput) secondary, (byte[]) tertiary, continuation, (byte) 3);
            case 4: {
                SecureTaskContinuation task = new SecureTaskContinuation((DownloadScope) secondary, (JsonValues) tertiary, continuation, (byte) 4);
                task.primary = receiver;
                return task;
            }
            case 5:
                return new SecureTaskContinuation((String) this.primary, (Long) secondary, (EncryptionInput) tertiary, continuation, (byte) 5);
            case 6:
                return new SecureTaskContinuation((String) this.primary, (PublicPart) secondary, (PublicPart) tertiary, continuation, (byte) 6);
            case 7:
                return new SecureTaskContinuation((DownloadScope) this.primary, (Application) secondary, (Uri) tertiary, continuation, (byte) 7);
            case 8:
                return new SecureTaskContinuation((GroupMessageRequest) secondary, (ot1) this.primary, (ot1) tertiary, continuation);
            default:
                return new SecureTaskContinuation((UpdateInfo) this.primary, (Application) secondary, (ProgressListener) tertiary, continuation, (byte) 9);
        }
    }

    @Override
    public final Object s(Object $result) {
        // The catch turns every Throwable, checked ones included, into an undeclared rethrow, so
        // callers see the original exception type rather than a wrapper.
        try {
            switch (this.caseId) {
                case 0:
                    return invokeSuspend0($result);
                case 1:
                    return invokeSuspend1($result);
                case 2:
                    return invokeSuspend2($result);
                case 3:
                    return invokeSuspend3($result);
                case 4:
                    return invokeSuspend4($result);
                case 5:
                    return invokeSuspend5($result);
                case 6:
                    return invokeSuspend6($result);
                case 7:
                    return invokeSuspend7($result);
                case 8:
                    return invokeSuspend8($result);
                default:
                    return invokeSuspend9($result);
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    private Object invokeSuspend0(Object $result) {
        ResultChecks.check($result);
        // primary holds an ot1 whose value is read as a Set of pending entries. It is read once,
        // so changes made to it during the loop are not picked up.
        Iterable pending = (Iterable) (Set) ((ot1) this.primary).getValue();
        ChatStoreBase store = (ChatStore) this.secondary;
        ExcludeSet excluded = (ExcludeSet) this.tertiary;
        for (ChatEntry entry : (Iterable<ChatEntry>) pending) {
            // An entry is marked only when it is missing both from the store's current entries
            // list and from the excluded set. Example: pending {a, b, c}, entries [a] and excluded
            // {b} means only c is marked done. The list is re-read from the flow on each
            // iteration, so entries marked earlier in the loop are seen.
            if (!((List) store.state().entries.flow.getValue()).contains(entry) && !excluded.contains(entry)) {
                store.state().markDone(entry);
            }
        }
        return w93.a;
    }

    private Object invokeSuspend1(Object $result) {
        Broadcaster broadcaster = (Broadcaster) this.primary;
        DataRequest sender = (DataRequest) this.secondary;
        Long timestamp = (Long) this.tertiary;
        ResultChecks.check($result);
        // The check on $result runs before dispatch, so an exceptional resume never reaches the
        // broadcaster.
        broadcaster.dispatch(sender, timestamp);
        return w93.a;
    }

    private Object invokeSuspend2(Object $result) {
        ResultChecks.check($result);
        aa0 scope = (aa0) this.primary;
        TaskHost host = (TaskHost) this.secondary;
        TaskInput input = (TaskInput) this.tertiary;
        // Both tasks share the same host, input and scope and differ only in their byte selector,
        // 1 or 2. Only the handle from the second launch is returned; the first launch's return
        // value is dropped.
        CoroutineLauncher.launch(scope, null, new ParallelTask(host, input, null, (byte) 1), 1);
        return CoroutineLauncher.launch(scope, null, new ParallelTask(host, input, null, (byte) 2), 1);
    }

    private byte[] invokeSuspend3(Object $result) {
        ResultChecks.check($result);
        Charset charset = Crypto.utf8;
        DownloadItem item = (DownloadItem) this.primary;
        // Derives keys from the item's media triple together with the key and nonce of the
        // EncryptionInput in secondary.
        DerivedKeys keys = Crypto.deriveKeys(item.media.first, item.media.third, item.media.second,
                ((EncryptionInput) this.secondary).key, ((EncryptionInput) this.secondary).nonce);
        byte[] thumbBytes = (byte[]) this.tertiary;
        MLKEMParameters parameters = HybridKemCrypto.mlKemParameters;
        // The media's third component is parsed as an envelope and decapsulated with the same key
        // and nonce. The result, keys.aesKey and the tertiary bytes then go to aesGcmDecrypt, with
        // null in the last argument.
        return HybridKemCrypto.aesGcmDecrypt(HybridKemCrypto.decapsulate(Crypto.parseEnvelope(item.media.third), ((EncryptionInput) this.secondary).key, ((EncryptionInput) this.secondary).nonce), keys.aesKey, thumbBytes, null);
    }

    private String invokeSuspend4(Object $result) {
        aa0 coroutineScope = (aa0) this.primary;
        ResultChecks.check($result);
        EncryptionInput keyBundle = ((DownloadScope) this.secondary).vault.keyBundle;
        // When the vault has no key bundle, no decryption is attempted and the placeholder string
        // comes back at once.
        if (keyBundle == null) {
            return "*(kasa kilitli)*";
        }

        String fallback = "*(\u00E7\u00F6z\u00FClemeyen mesaj)*";
        JsonValues message = (JsonValues) this.tertiary;
        Object decrypted;
        try {
            Charset charset = Crypto.utf8;
            String content = message.getString("content", "");
            String encryptedKeysJson;
            // A null field and an empty string both end up as "" after the following lines, so
            // decryptContent never receives null for the keys JSON.
            if (!message.isNull("encrypted_keys_json")) {
                encryptedKeysJson = message.getString("encrypted_keys_json", "");
                if (encryptedKeysJson.length() <= 0) {
                    encryptedKeysJson = null;
                }
            } else {
                encryptedKeysJson = null;
            }
            String encryptedKeys = encryptedKeysJson == null ? "" : encryptedKeysJson;
            String iv;
            // The iv gets the same normalisation: null or empty becomes "".
            if (!message.isNull("iv")) {
                iv = message.getString("iv", "");
                if (iv.length() <= 0) {
                    iv = null;
                }
            } else {
                iv = null;
            }
            String ivValue = iv == null ? "" : iv;
            Long timestamp = ((DownloadScope) this.secondary).vault.currentTimestamp();
            long timestampValue;
            // A null vault timestamp is passed on as 0.
            if (timestamp != null) {
                timestampValue = timestamp.longValue();
            } else {
                timestampValue = 0L;
            }

            decrypted = Crypto.decryptContent(content, encryptedKeys, ivValue, timestampValue, keyBundle.key, keyBundle.nonce);
        } catch (Throwable ignored) {
            decrypted = null;
        }
        String text = (String) decrypted;
        // Both a failed decryption and a null result from decryptContent fall back to the same
        // placeholder string.
        return text == null ? fallback : text;
    }

    private DmMessage invokeSuspend5(Object $result) throws Throwable {
        ResultChecks.check($result);
        Charset charset = Crypto.utf8;
        String token = (String) this.primary;
        Long ownId = (Long) this.secondary;
        EncryptionInput keys = (EncryptionInput) this.tertiary;
        byte[] classicKey = keys.key;
        byte[] kemKey = keys.nonce;
        int[] table = Base64Codec.lookupTable;
        // Turns the URL-safe Base64 alphabet back into the standard one before decoding: "-"
        // becomes "+" and "_" becomes "/". The decoded bytes are read as UTF-8 JSON whose
        // top-level keys name the recipients.
        byte[] tokenBytes = Base64Codec.decode(StringEdits.replace(StringEdits.replace(token, "-", "+"), "_", "/"));
        String decoded = new String(tokenBytes, Crypto.utf8);
        JsonValues json = new JsonValues(decoded);

        // Try the entry addressed to this user first, otherwise every candidate key.
        Iterable keysToTry = json.fields.containsKey(ownId.toString())
                ? CollectionUtils.singletonList(ownId.toString())
                : Sequences.toList(new MappedSequence(Sequences.asSequence(json.keys()), new KeyFilter((byte) 20), (byte) 1));

        // Holds the last error seen. Each candidate key that fails overwrites it, so only the
        // final failure is thrown after the loop.
        Throwable failure = null;
        for (String key : (Iterable<String>) keysToTry) {
            String envelopeJson = json.getString(key, "");
            // Blank entries are skipped without touching failure. If every candidate is blank, or
            // there are none, the loop ends with failure still null.
            if (StringUtils.isBlank(envelopeJson)) {
                continue;
            }

            JsonValues payload;
            int version;
            try {
                SealedEnvelope envelope = Crypto.parseEnvelope(envelopeJson);
                byte[] associatedData = Crypto.associatedData;
                MLKEMParameters kemParameters = HybridKemCrypto.mlKemParameters;
                // The ephemeral public key must be exactly 32 bytes before it is fed to
                // x25519SharedSecret.
                if (envelope.epk.length != 32) {
                    throw new IllegalArgumentException("epk 32 bayt olmal\u0131");
                }
                // The classic secret comes from keys.key and the ML-KEM private key from
                // keys.nonce. Both shared secrets, plus the epk, feed hkdfDerive, so the AES-GCM
                // key depends on both halves of the exchange.
                byte[] sharedSecret = HybridKemCrypto.x25519SharedSecret(classicKey, envelope.epk);
                MLKEMPrivateKeyParameters privateKey = new MLKEMPrivateKeyParameters(HybridKemCrypto.mlKemParameters, kemKey);
                byte[] kemSharedSecret = new MLKEMExtractor(privateKey).extractSecret(envelope.kemCiphertext);
                byte[] combined = HybridKemCrypto.hkdfDerive(sharedSecret, kemSharedSecret, envelope.epk);
                // Decryption uses the envelope's ciphertext and tag with Crypto.associatedData, so
                // a changed envelope or the wrong associated data makes this throw, and the loop
                // moves to the next key.
                byte[] plaintextBytes = HybridKemCrypto.aesGcmDecrypt(combined, envelope.ciphertext, envelope.tag, associatedData);
                payload = new JsonValues(new String(plaintextBytes, Crypto.utf8));
                version = 0;
                try {
                    // A missing or unreadable "v" leaves version at 0, which the check below
                    // rejects.
                    version = payload.getInt("v");
                } catch (Exception ignored) {
                }
            } catch (Throwable error) {
                failure = error;
                continue;
            }

            // Only version 1 is accepted. Any other value records an IllegalArgumentException and
            // tries the next candidate key.
            if (version != 1) {
                failure = new IllegalArgumentException("bilinmeyen token s\u00FCr\u00FCm\u00FC");
                continue;
            }

            ArrayList<Long> participants;
            JsonValues unsigned;
            int tokenVersion;
            String type;
            Long senderId;
            Long groupId;
            long createdAt;
            try {
                JsonValueList participantsArray = payload.getArray("participants");
                if (participantsArray == null) {
                    throw new IllegalArgumentException("t\u00FCnel payload'\u0131nda participants yok");
                }

                participants = new ArrayList<>(participantsArray.values.size());
                // Numeric entries convert through longValue. Other entries go through getDouble
                // and are truncated to long, so 7.9 would become 7.
                for (int i = 0; i < participantsArray.values.size(); i++) {
                    Object value = participantsArray.getOrThrow(i);
                    if (value instanceof Number) {
                        participants.add(Long.valueOf(((Number) value).longValue()));
                    } else {
                        participants.add(Long.valueOf((long) participantsArray.getDouble(i)));
                    }
                }

                // unsigned is a copy of every payload field except "signatures" and "verified". It
                // is passed to DmMessage alongside the separate signatures object.
                unsigned = new JsonValues();
                Iterator keyIterator = payload.keys();
                while (keyIterator.hasNext()) {
                    String fieldName = (String) keyIterator.next();
                    if (!Compare.equalsNullSafe(fieldName, "signatures") && !Compare.equalsNullSafe(fieldName, "verified")) {
                        unsigned.put(fieldName, payload.get(fieldName));
                    }
                }

                MLDSAParameters parameters = KeyCodec.mlDsaParameters;
                // The returned value is not kept. An exception from parsing the signatures object
                // still records the failure and moves on to the next candidate.
                KeyCodec.parseSignatures(payload.getObject("signatures"));
                tokenVersion = payload.getInt("v");
                type = payload.getString("type", "dm");
                // sender_id and group_id become null whenever isNull reports them, and otherwise
                // go through getLongValue.
                senderId = payload.isNull("sender_id") ? null : Long.valueOf(payload.getLongValue("sender_id"));
                groupId = payload.isNull("group_id") ? null : Long.valueOf(payload.getLongValue("group_id"));
                // created_at defaults to 0 when getLong throws.
                createdAt = 0L;
                try {
                    createdAt = payload.getLong("created_at");
                } catch (Exception ignored) {
                }
            } catch (Throwable error) {
                failure = error;
                continue;
            }

            try {
                String nonce = payload.getString("nonce", "");
                JsonValues signatures = payload.getObject("signatures");
                // nonce defaults to "" and type defaults to "dm". The ninth constructor argument
                // is passed as false.
                return new DmMessage(tokenVersion, type, senderId, participants, groupId, createdAt, nonce, signatures, false, unsigned);
            } catch (Throwable error) {
                failure = error;
            }
        }

        // A null failure means no candidate entry was ever tried, which yields the
        // IllegalArgumentException. Otherwise the last recorded error is rethrown as is.
        throw failure == null
                ? new IllegalArgumentException("Bu t\u00FCnel sizin i\u00E7in \u015Fifrelenmemi\u015F.")
                : failure;
    }

    private EncryptedPayload invokeSuspend6(Object $result) {
        ResultChecks.check($result);
        Charset charset = Crypto.utf8;
        String tokenJson = (String) this.primary;
        byte[] senderClassicSecret = ((PublicPart) this.secondary).publicKey;
        byte[] senderPostQuantumSecret = ((PublicPart) this.secondary).secret;
        byte[] recipientClassicSecret = ((PublicPart) this.tertiary).publicKey;
        byte[] recipientPostQuantumSecret = ((PublicPart) this.tertiary).secret;
        // A fresh 32-byte message key and a 12-byte nonce are drawn for each call.
        byte[] messageKey = Crypto.randomBytes(32);
        byte[] nonce = Crypto.randomBytes(12);
        MLKEMParameters parameters = HybridKemCrypto.mlKemParameters;
        byte[] tokenBytes = tokenJson.getBytes(Crypto.utf8);
        // The token's UTF-8 bytes are padded before AES-GCM encryption, which uses no associated
        // data.
        byte[] padded = HybridKemCrypto.padMessage(tokenBytes);
        byte[] body = HybridKemCrypto.aesGcmEncrypt(messageKey, nonce, padded, null);
        // One ephemeral secret and its derived public key are shared by both key wraps below.
        byte[] envelopeEphemeralSecret = Crypto.randomBytes(32);
        byte[] envelopePublicKey = HybridKemCrypto.x25519PublicKey(envelopeEphemeralSecret);

        // The message key is wrapped twice: once with the secondary PublicPart's publicKey and
        // secret, and once with the tertiary one's. Body and nonce are Base64-encoded. The last
        // two constructor arguments are passed as null and 32.
        return new EncryptedPayload(Base64Codec.encode(body), Base64Codec.encode(nonce), Crypto.encryptString(envelopeEphemeralSecret, envelopePublicKey, messageKey, senderClassicSecret, senderPostQuantumSecret), Crypto.encryptString(envelopeEphemeralSecret, envelopePublicKey, messageKey, recipientClassicSecret, recipientPostQuantumSecret), null, 32);
    }

    private FilePayload invokeSuspend7(Object $result) throws Throwable {
        ResultChecks.check($result);
        Application application = (Application) this.secondary;
        Uri uri = (Uri) this.tertiary;
        ContentResolver resolver = application.getContentResolver();
        // The MIME type from the resolver may be null or blank; that case is handled after the
        // size check.
        String mime = resolver.getType(uri);
        Cursor cursor = resolver.query(uri, null, null, null, null);

        // The file name defaults to the literal "dosya" when the cursor is missing, empty, lacks
        // the column, or holds null.
        String name = "dosya";
        Long size = null;
        if (cursor != null) {
            Cursor c = cursor;
            try {
                if (c.moveToFirst()) {
                    int idx = c.getColumnIndex("_display_name");
                    // getColumnIndex returns a negative value for a missing column, so each column
                    // is read only when present. The size is also skipped when it holds SQL NULL,
                    // leaving size null.
                    if (idx >= 0) {
                        String value = c.getString(idx);
                        if (value != null) {
                            name = value;
                        }
                    }
                    idx = c.getColumnIndex("_size");
                    if (idx >= 0 && !c.isNull(idx)) {
                        size = Long.valueOf(c.getLong(idx));
                    }
                }
            } catch (Throwable error) {
                // On error, closeFinally closes the cursor with the original error attached and
                // the error is rethrown. The plain close below runs only on success.
                try {
                    throw error;
                } catch (Throwable rethrown) {
                    Closer.closeFinally(c, error);
                    throw rethrown;
                }
            }
            cursor.close();
        }

        // Files are limited to 5 MB.
        if (size != null && size.longValue() > 5_242_880L) {
            Errors.fail("Dosya 5MB s\u0131n\u0131r\u0131n\u0131 a\u015F\u0131yor.");
            return null;
        }

        if (mime == null || StringUtils.isBlank(mime)) {
            // Locale.ROOT keeps the lowercase extension independent of the device locale. Example:
            // "Photo.JPG" gives "jpg", which MimeTypeMap usually maps to image/jpeg. A name with
            // no dot gives "", and an unmapped extension falls to application/octet-stream.
            String ext = StringUtils.substringAfterLast(name, '.', "").toLowerCase(Locale.ROOT);
            mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
            if (mime == null) {
                mime = "application/octet-stream";
            }
        }

        InputStream input = resolver.openInputStream(uri);
        if (input == null) {
            Errors.fail("Dosya okunamad\u0131.");
            return null;
        }

        byte[] data;
        try {
            ByteArrayOutputStream memory = new ByteArrayOutputStream();
            // Reads in 16 KiB chunks into memory while keeping a running total, since the reported
            // size may be absent or wrong.
            byte[] buffer = new byte[0x4000];
            int total = 0;
            while (true) {
                int read = input.read(buffer);
                if (read < 0) {
                    break;
                }
                total += read;
                // The stream aborts once the total passes 5,242,881 bytes. A stream of exactly
                // 5,242,881 bytes finishes the loop and is then rejected by the length check
                // below.
                if (total > 5_242_881) {
                    throw new IllegalStateException("Dosya 5MB s\u0131n\u0131r\u0131n\u0131 a\u015F\u0131yor.");
                }
                memory.write(buffer, 0, read);
            }
            data = memory.toByteArray();
        } catch (Throwable error) {
            try {
                throw error;
            } catch (Throwable rethrown) {
                Closer.closeFinally(input, error);
                throw rethrown;
            }
        }
        input.close();

        // An empty stream is rejected, as is any buffer over 5,242,880 bytes, which is 5 × 1024 ×
        // 1024.
        if (data.length == 0) {
            Errors.fail("Dosya bo\u015F.");
            return null;
        }
        if (data.length > 5_242_880) {
            Errors.fail("Dosya 5MB s\u0131n\u0131r\u0131n\u0131 a\u015F\u0131yor.");
            return null;
        }

        return new FilePayload(data, name, mime);
    }

    private Object invokeSuspend8(Object $result) {
        ot1 done = (ot1) this.primary;
        ResultChecks.check($result);
        GroupMessageRequest toDelete = (GroupMessageRequest) this.secondary;
        // Nothing changes when there is no request or done is already true, so the content is
        // copied at most once while done stays true.
        if (toDelete == null || ((Boolean) done.getValue()).booleanValue()) {
            return w93.a;
        }

        ot1 blocked = (ot1) this.tertiary;
        // blocked receives the request's content before done is set to true.
        blocked.setValue(toDelete.content);
        done.setValue(Boolean.TRUE);
        return w93.a;
    }

    private File invokeSuspend9(Object $result) throws Throwable {
        ResultChecks.check($result);
        se2 builder = new se2();
        UpdateInfo info = (UpdateInfo) this.primary;
        String expectedSha = info.sha256;
        builder.d(info.url);
        builder.c("GET", null);
        te2 request = builder.a();
        Application application = (Application) this.secondary;
        // Update files go into an "updates" folder under the app cache directory. mkdirs is
        // harmless when the folder already exists.
        File updates = new File(application.getCacheDir(), "updates");
        updates.mkdirs();
        // The download goes to a temporary file first, so the final file name only ever holds an
        // APK that passed the checks below.
        File tmp = new File(updates, "elvadex.apk.tmp");
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        sb2 call = new sb2(UrlBuilder.defaultClient(), request, false);
        pf2 resp = call.e();
        ProgressListener listener = (ProgressListener) this.tertiary;
        try {
            int code = resp.d;
            int success = 0;
            // Only status codes 200 to 299 count as success; any other code throws an IOException
            // that includes the code.
            if (code >= 200 && code < 300) {
                success = 1;
            }
            if (success == 0) {
                throw new IOException("Sunucu " + code + " d\u00F6nd\u00FC.");
            }

            rf2 body = resp.g;
            if (body == null) {
                throw new IOException("Bo\u015F yan\u0131t.");
            }

            // total is the length body.d() reports, used only for the progress percentage.
            long total = body.d();
            FileOutputStream stream = new FileOutputStream(tmp);
            try {
                InputStream input = body.G().P();
                try {
                    // Reads in 64 KiB chunks. Each chunk is written to the file and added to the
                    // digest in the same pass, so the hash covers exactly the bytes on disk.
                    byte[] buffer = new byte[0x10000];
                    long read = 0;
                    while (true) {
                        int count = input.read(buffer);
                        if (count == -1) {
                            break;
                        }
                        stream.write(buffer, 0, count);
                        digest.update(buffer, 0, count);
                        read += count;
                        // -1 when the server did not report a length
                        int progress = total > 0 ? (int) ((read * 100) / total) : -1;
                        // Example: 300 of 1,200 bytes read gives 30. A new progress value is
                        // published after every chunk.
                        listener.publish(new Integer(progress));
                    }
                } catch (Throwable error) {
                    try {
                        throw error;
                    } catch (Throwable rethrown) {
                        Closer.closeFinally(input, error);
                        throw rethrown;
                    }
                }

                input.close();
            } catch (Throwable error) {
                try {
                    throw error;
                } catch (Throwable rethrown) {
                    Closer.closeFinally(stream, error);
                    throw rethrown;
                }
            }
            stream.close();
        } catch (Throwable error) {
            // An error anywhere in the transfer closes the response through closeFinally and
            // rethrows. The plain close after the block runs only on success.
            Closer.closeFinally(resp, error);
            throw error;
        }
        resp.close();

        byte[] hash = digest.digest();
        // actual holds the hex text that Hex.toHex produces from the digest.
        String actual = Hex.toHex(hash, "", new HexFormatter((byte) 5), 30);
        // The comparison ignores case. An empty expected hash skips the check entirely. On a
        // mismatch the temporary file is deleted, a notice is shown and null is returned.
        if (expectedSha.length() > 0 && !actual.equalsIgnoreCase(expectedSha)) {
            tmp.delete();
            Notifier.show("\u0130ndirilen dosya b\u00FCt\u00FCnl\u00FCk do\u011Frulamas\u0131ndan ge\u00E7emedi.");
            return null;
        }

        // The downloaded APK must be signed by the same certificates as the installed app.
        PackageManager pm = application.getPackageManager();
        Set installed = Draw.signerSet(pm, application.getPackageName(), null);
        // An empty signer set for the installed package also rejects the download, so the
        // comparison below never runs against an empty set.
        if (installed.isEmpty()) {
            tmp.delete();
            Notifier.show("\u0130ndirilen APK imzas\u0131 kurulu uygulamayla uyu\u015Fmuyor.");
            return null;
        }

        pm = application.getPackageManager();
        // Passing the temporary file's path reads the downloaded APK's signers. The sets must be
        // equal, so one extra or missing certificate rejects the update.
        Set signers = Draw.signerSet(pm, application.getPackageName(), tmp.getAbsolutePath());
        if (signers.isEmpty() || !signers.equals(installed)) {
            tmp.delete();
            Notifier.show("\u0130ndirilen APK imzas\u0131 kurulu uygulamayla uyu\u015Fmuyor.");
            return null;
        }

        // The final name includes info.versionName. Any earlier file with that name is deleted
        // first so renameTo can succeed.
        File destination = new File(updates, "elvadex-" + info.versionName + ".apk");
        if (destination.exists()) {
            destination.delete();
        }
        // A successful rename moves the file and returns at once. The code below is the copy
        // fallback, used for example when the source and target lie on different filesystems.
        if (tmp.renameTo(destination)) {
            return destination;
        }

        // The fallback throws FileTransfer if the temporary file has vanished or an existing
        // destination cannot be deleted.
        if (!tmp.exists()) {
            throw new FileTransfer(tmp, null, "The source file doesn't exist.");
        }
        if (destination.exists() && !destination.delete()) {
            throw new FileTransfer(tmp, destination, "Tried to overwrite the destination, but failed to delete it.");
        }
        if (tmp.isDirectory()) {
            if (!destination.mkdirs()) {
                throw new DirectoryCreationFailure(tmp, destination, "Failed to create target directory.");
            }
        } else {
            File parent = destination.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            // Copies the bytes with the same close-on-error pattern used above, closing the target
            // before the source.
            FileInputStream source = new FileInputStream(tmp);
            try {
                FileOutputStream target = new FileOutputStream(destination);
                try {
                    Streams.copy(source, target);
                } catch (Throwable error) {
                    try {
                        throw error;
                    } catch (Throwable rethrown) {
                        Closer.closeFinally(target, error);
                        throw rethrown;
                    }
                }

                target.close();
            } catch (Throwable error) {
                try {
                    throw error;
                } catch (Throwable rethrown) {
                    Closer.closeFinally(source, error);
                    throw rethrown;
                }
            }
            source.close();
        }
        // The temporary file is removed only after the copy has succeeded, and the copy is
        // returned.
        tmp.delete();
        return destination;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
