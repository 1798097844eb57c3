/*
 * Static helpers turn chat actions into JSON bodies and post them through
 * ServerApi.sendAuthenticated. Each returns the coroutine suspension marker unchanged, or a fixed
 * completion value once the call has finished. encryptPayload and getOrCreateKey form an AES-GCM
 * path: the keystore key is fetched or generated, the payload is encrypted with it, and the IV and
 * ciphertext are packed as Base64 into a versioned JSON envelope. Instances exist as one shared
 * object per kind value and implement several callback interfaces; their methods mostly delegate
 * or do nothing, and kind affects only toString.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.security.keystore.KeyGenParameterSpec;

import java.io.File;
import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.util.Set;

import kotlin.coroutines.Continuation;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

public class MessageApi implements df0, id3, lv, a80, e12, kw3 {
    public final byte kind;
    /**
     * Shared instances for kinds 1 to 7; none of the interface methods read kind, so these differ
     * only in what toString prints.
     */
    public static final MessageApi kindOne = new MessageApi((byte)1);
    public static final MessageApi kindTwo = new MessageApi((byte)2);
    public static final MessageApi kindThree = new MessageApi((byte)3);
    public static final MessageApi kindFour = new MessageApi((byte)4);
    public static final MessageApi kindFive = new MessageApi((byte)5);
    public static final MessageApi kindSix = new MessageApi((byte)6);
    public static final MessageApi kindSeven = new MessageApi((byte)7);

    public static MessageApi pendingInstance;
    public static MessageApi lastInstance;

    /**
     * Posts the message id to /delete-message; community_id is added only when communityId is
     * non-null, so otherwise the body carries message_id alone.
     */
    public static Object deleteMessage(long messageId, Long communityId, BaseContinuation continuation) {
        ElvaDexApi api = ElvaDexApi.INSTANCE;
        JsonBody body = new JsonBody();
        body.putNumber(messageId, "message_id");
        if (communityId != null) {
            body.putNumber(communityId, "community_id");
        }

        Object result = api.sendAuthenticated("/delete-message", body, false, continuation);
        // Pass the suspension marker through, otherwise the call completed with Unit
        return result == of0.COROUTINE_SUSPENDED ? result : pq3.a;
    }

    /**
     * Copies the upload record's content, IV and both encrypted AES keys into a body addressed to
     * id; uploadRecord must be non-null because its fields are read unconditionally.
     */
    public static Object sendMessage(
        final String id,
        final UploadRecord uploadRecord,
        final Continuation completion
    ) {
        ElvaDexApi api = ElvaDexApi.INSTANCE;
        final JsonBody body = new JsonBody();
        body.put(id, "to");
        body.put(uploadRecord.content, "content");
        body.put(uploadRecord.iv, "iv");
        body.put(uploadRecord.encryptedAesKey, "encrypted_aes_key");
        body.put(uploadRecord.encryptedAesKeySender, "encrypted_aes_key_sender");
        body.put(uploadRecord.keyType, "key_type");
        final String signatures = uploadRecord.signatures;
        // Signatures and msg_ts go together: a record without signatures sends neither, even when
        // messageTimestamp is set.
        if (signatures != null) {
            final JsonBody signature = new JsonBody(signatures);
            body.put(signature, "signatures");
            body.put(uploadRecord.messageTimestamp, "msg_ts");
        }
        Object result = api.sendAuthenticated("/send-message", body, false, completion);
        return result == of0.COROUTINE_SUSPENDED ? result : pq3.a;
    }

    /**
     * The target user is carried only in the URL; the posted body has no fields.
     */
    public static Object unblockUser(final long userId, final Continuation completion) {
        ElvaDexApi api = ElvaDexApi.INSTANCE;
        final String path = "/api/blocked-users/" + userId + "/unblock";
        final JsonBody body = new JsonBody();
        final Object result = api.sendAuthenticated(path, body, false, completion);
        return result == of0.COROUTINE_SUSPENDED ? result : pq3.a;
    }

    /**
     * Like unblockUser, posts an empty body; the path is built by Strings.concat from userId and
     * the blocked-users prefix.
     */
    public static Object blockUser(final long userId, final Continuation completion) {
        ElvaDexApi api = ElvaDexApi.INSTANCE;
        final String path = Strings.concat(userId, "/api/blocked-users/");
        final JsonBody body = new JsonBody();
        final Object result = api.sendAuthenticated(path, body, false, completion);
        return result == of0.COROUTINE_SUSPENDED ? result : pq3.a;
    }

    /**
     * Unlike the other helpers, the result of getGroupTunnelData is returned as is, without
     * replacing a finished value.
     */
    public static Object loadRange(final long start, final long end, final Continuation completion) {
        return ElvaDexApi.INSTANCE.getGroupTunnelData(start, end, completion);
    }

    /**
     * value.getClass() throws NullPointerException on null before anything is buffered; the text
     * is then written into a fresh buffer and turned into a body.
     */
    public static yf2 stringBody(final String value) {
        value.getClass();
        wx separator = c.a;
        qw buffer = new qw();
        buffer.Y(value);
        return c.d(buffer, false);
    }

    /**
     * Passes the file's toString() path text to stringBody; the file itself is never opened.
     */
    public static yf2 fileBody(final File file) {
        String separator = yf2.h;
        String path = file.toString();
        path.getClass();
        return stringBody(path);
    }

    // Encrypts with the keystore key and wraps version, IV and ciphertext in a JSON envelope
    public static byte[] encryptPayload(final byte[] plain) throws NoSuchPaddingException, NoSuchAlgorithmException, InvalidKeyException, InvalidAlgorithmParameterException, CertificateException, IOException, UnrecoverableEntryException, KeyStoreException, NoSuchProviderException, IllegalBlockSizeException, BadPaddingException {
        // GCM needs no padding; because init is given no IV, the cipher generates a fresh random
        // one on each call, which the key's randomized-encryption setting also requires.
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, getOrCreateKey());
        // doFinal returns the ciphertext with the GCM authentication tag appended, so decrypting
        // needs this whole ct value together with the IV.
        byte[] encryptedData = cipher.doFinal(plain);
        JsonBody cookieJson = new JsonBody();
        // The envelope holds v set to 1, iv and ct, with both byte fields Base64-encoded; v lets a
        // reader recognize this layout.
        cookieJson.putInt(1, "v");
        int[] decodeTable = Base64Codec.DECODE_TABLE;
        byte[] iv = cipher.getIV();
        iv.getClass();
        cookieJson.put(Base64Codec.encode(iv), "iv");
        encryptedData.getClass();
        cookieJson.put(Base64Codec.encode(encryptedData), "ct");
        // Callers receive the JSON envelope as bytes, not the raw ciphertext, so the IV always
        // travels with the data.
        String json = cookieJson.toString();
        json.getClass();
        byte[] bytes = json.getBytes(c10.a);
        bytes.getClass();
        return bytes;
    }

    // Returns the wrapping key from the Android keystore, creating it on first use
    public static SecretKey getOrCreateKey() throws NoSuchAlgorithmException, InvalidAlgorithmParameterException, IOException, CertificateException, NoSuchProviderException, UnrecoverableEntryException, KeyStoreException {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        KeyStore.SecretKeyEntry entry = null;
        // A keystore must be loaded before entries can be read; null supplies no stream or
        // password.
        keyStore.load(null);
        // getEntry yields null for a missing alias; a non-secret entry under the alias is treated
        // the same way and leads to generating a new key under that alias.
        KeyStore.Entry storedEntry = keyStore.getEntry("elvadex_cookie_wrap_v1", null);
        if (storedEntry instanceof KeyStore.SecretKeyEntry) {
            entry = (KeyStore.SecretKeyEntry) storedEntry;
        }

        // Reusing the stored key keeps earlier envelopes decryptable; a newly generated key could
        // not open them.
        if (entry != null) {
            SecretKey secretKey = entry.getSecretKey();
            secretKey.getClass();
            return secretKey;
        } else {
            // Generating through the AndroidKeyStore provider keeps the key material inside the
            // keystore; only a key handle is returned.
            KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");

            // Purpose mask 3 combines encrypt and decrypt; GCM, no padding, 256 bits and required
            // randomization must match the cipher set up in encryptPayload, and the key is usable
            // without user authentication.
            KeyGenParameterSpec spec =
                new KeyGenParameterSpec.Builder(
                    "elvadex_cookie_wrap_v1",
                    3)
                    .setBlockModes("GCM")
                    .setEncryptionPaddings("NoPadding")
                    .setKeySize(256)
                    .setRandomizedEncryptionRequired(true)
                    .setUserAuthenticationRequired(false)
                    .build();

            keyGenerator.init(spec);
            SecretKey key = keyGenerator.generateKey();
            key.getClass();
            return key;
        }
    }

    /**
     * Posts only to_user_id, wrapped as a number.
     */
    public static Object sendFriendRequest(final long toUserId, final Continuation completion) {
        ElvaDexApi api = ElvaDexApi.INSTANCE;
        final JsonBody body = new JsonBody();
        body.putNumber(toUserId, "to_user_id");
        final Object result = api.sendAuthenticated("/send-friend-request", body, false, completion);
        return result == of0.COROUTINE_SUSPENDED ? result : pq3.a;
    }

    public MessageApi(byte kind) {
        this.kind = kind;
    }

    /**
     * Does nothing with either argument.
     */
    @Override
    public void a(
        o02 menu,
        boolean closing
    ) {
    }

    /**
     * Every requested class goes to ColorSchemeProvider.create; d and e both funnel into this
     * method.
     */
    @Override
    public iw3 b(Class clazz) {
        return ColorSchemeProvider.create(clazz);
    }

    public void c(hd3 viewmodelstore) {
        // Clears the given store on every call; nothing is kept.
        viewmodelstore.clear();
    }

    @Override
    public iw3 d(
        Class clazz,
        h42 extras
    ) {
        // The extras are ignored, so the result depends only on the class.
        return b(clazz);
    }

    @Override
    public iw3 e(
        v30 viewmodel,
        h42 creationExtras
    ) {
        // Takes the class from the argument's a(), which must be non-null, and forwards it, so all
        // three creation entry points end in b.
        Class type = viewmodel.a();
        type.getClass();
        return d(type, creationExtras);
    }

    @Override
    public Object f(wq composeview) {
        // Collects the set for z32 from the argument and wraps it in a new AnimationClockKey on
        // each call.
        Set measurable = composeview.e(io2.a(z32.class));
        return new AnimationClockKey(measurable);
    }

    @Override
    public boolean h(
        Object rects,
        Object other
    ) {
        // Always returns false, whatever the arguments.
        return false;
    }

    @Override
    public long i(w40 measurables, int constraints) {
        // Casts the argument's e field to nj3 and delegates; any other type there throws
        // ClassCastException.
        return ((nj3) measurables.e).i(constraints);
    }

    @Override
    public boolean k(o02 menu) {
        return false;
    }

    /**
     * GET_SIGNATURES asks for the signing certificates; a package that is not installed raises
     * NameNotFoundException.
     */
    public Signature[] getSignatures(PackageManager pm, String packageName) throws PackageManager.NameNotFoundException {
        return pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
    }

    @Override
    public String toString() {
        // Only kind 10 prints Empty; every other kind falls back to Object.toString.
        switch (this.kind) {
            case 10:
                return "Empty";
            default:
                return super.toString();
        }
    }
}
