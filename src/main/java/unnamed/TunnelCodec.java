/*
 * Seals and opens message and file payloads with a hybrid scheme. An X25519 shared secret and a
 * KEM shared secret are combined by hkdfDerive into a key, and AES-GCM uses that key to wrap a
 * random 32-byte content key. Each wrapped key is a JSON envelope with the fields v, t, epk, ct,
 * wiv and c, and parseEnvelope accepts only t "hybrid" with v 1. Messages are padded and encrypted
 * once, with a member-id-to-envelope map letting each member unwrap the shared key. Files use one
 * key for both the data and an encrypted metadata record. Every nonce created here is 12 random
 * bytes.
 */
package unnamed;

import java.io.IOException;
import java.nio.charset.Charset;
import java.security.SecureRandom;
import java.util.Map;
import java.util.Set;

import org.bouncycastle.crypto.InvalidCipherTextException;

public abstract class TunnelCodec {
    public static final Charset CHARSET = Encodings.CHARSET;
    public static final byte[] TUNNEL_TAG = "tunnel-v1".getBytes(CHARSET);

    /**
     * Opens a file's metadata record. str is the encrypted record, str2 the wrapped-key envelope,
     * str3 the record's nonce, and the two byte arrays are the recipient secrets given to
     * decapsulate. Returns the name, MIME type, size and the data nonce decoded from fiv.
     */
    public static DecryptedFile openFileEnvelope(String str, String str2, String str3, byte[] bArr, byte[] bArr2) throws IOException, InvalidCipherTextException, JsonException {
        str.getClass();
        str3.getClass();
        bArr.getClass();
        bArr2.getClass();
        SealedEnvelope parseEnvelope = parseEnvelope(str2);
        String str4 = new String(HybridKemCrypto.aesGcmDecrypt(HybridKemCrypto.decapsulate(parseEnvelope, bArr, bArr2), Base64Codec.decode(str3), Base64Codec.decode(str), null), CHARSET);
        JsonObject jSONObject = new JsonObject(str4);
        // fiv carries the nonce encryptFile used for the file data. A null or blank value is
        // reported as an error, and null is returned.
        if (jSONObject.isNull("fiv")) {
            Preconditions.reportError("fiv yok");
            return null;
        }
        String str5 = "";
        String optString = jSONObject.optString("fiv", str5);
        optString.getClass();
        if (StringUtils.isBlank(optString)) {
            Preconditions.reportError("fiv yok");
            return null;
        }
        // A missing name or mime falls back to the defaults shown. A missing or unparsable size
        // leaves 0.
        String optString2 = jSONObject.optString("name", "dosya");
        optString2.getClass();
        String optString3 = jSONObject.optString("mime", "application/octet-stream");
        optString3.getClass();
        long j = 0;
        try {
            j = jSONObject.getLong("size");
        } catch (Exception unused) {
        }
        int[] iArr2 = Base64Codec.DECODE_TABLE;
        String string = jSONObject.getString("fiv");
        string.getClass();
        return new DecryptedFile(optString2, optString3, j, Base64Codec.decode(string));
    }

    /**
     * Picks member j's envelope from the JSON key map str2, then decrypts ciphertext str with
     * nonce str3 through decryptPayload.
     */
    public static String decryptForMember(String str, String str2, String str3, long j, byte[] bArr, byte[] bArr2) throws IOException, InvalidCipherTextException, JsonException {
        String str4 = "";
        str.getClass();
        bArr.getClass();
        bArr2.getClass();
        // A null or blank map, or no entry for this member, is reported as an error, and null is
        // returned.
        if (str2 == null || StringUtils.isBlank(str2)) {
            Preconditions.reportError("bu mesajın anahtar haritası yok");
            return null;
        }
        // Keys are the member id as decimal text. Example: j = 42 looks up "42".
        String optString = new JsonObject(str2).optString(String.valueOf(j), str4);
        optString.getClass();
        if (!StringUtils.isBlank(optString)) {
            return decryptPayload(str, optString, str3, bArr, bArr2);
        }
        Preconditions.reportError("mesaj bu kullanıcı için şifrelenmemiş");
        return null;
    }

    /**
     * Wraps bArr3 for one recipient with caller-supplied X25519 material. bArr and bArr4 take the
     * places that the ephemeral secret and the recipient key hold in wrapFileKey. bArr2 is written
     * as epk and fed to hkdfDerive, and bArr5 is the KEM public key.
     */
    public static final String buildHybridEnvelope(byte[] bArr, byte[] bArr2, byte[] bArr3, byte[] bArr4, byte[] bArr5) {
        byte[] x25519SharedSecret = HybridKemCrypto.x25519SharedSecret(bArr, bArr4);
        KemEncapsulation kemEncapsulate = HybridKemCrypto.encapsulate(bArr5);
        byte[] bArrHkdfDerive = HybridKemCrypto.hkdfDerive(x25519SharedSecret, kemEncapsulate.sharedSecret, bArr2);
        byte[] randomBytes = randomBytes(12);
        byte[] bArrAesGcmEncrypt = HybridKemCrypto.aesGcmEncrypt(bArrHkdfDerive, randomBytes, bArr3, null);
        byte[] bArr6 = kemEncapsulate.ciphertext;
        StringBuilder sb = new StringBuilder("{\"v\":1,\"t\":\"hybrid\",\"epk\":\"");
        sb.append(Base64Codec.encode(bArr2));
        sb.append("\",\"ct\":\"");
        sb.append(Base64Codec.encode(bArr6));
        sb.append("\",\"wiv\":\"");
        sb.append(Base64Codec.encode(randomBytes));
        sb.append("\",\"c\":\"");
        sb.append(Base64Codec.encode(bArrAesGcmEncrypt));
        sb.append("\"}");
        return sb.toString();
    }

    /**
     * Encrypts the file bytes under a fresh 32-byte key with nonce fiv. It then encrypts a JSON
     * record of name, size, mime and fiv under the same key with a second nonce. Only that key is
     * wrapped for the recipients.
     */
    public static EncryptedPayload encryptFile(byte[] bArr, String str, String str2, ComposeUtils recipients) {
        str2.getClass();
        // An empty file is reported as an error before any key is generated.
        if (bArr.length == 0) {
            Preconditions.reportError("dosya boş");
            return null;
        }
        byte[] bArrRandomBytes = randomBytes(32);
        byte[] bArrRandomBytes2 = randomBytes(12);
        byte[] bArrRandomBytes3 = randomBytes(12);
        byte[] bArrAesGcmEncrypt = HybridKemCrypto.aesGcmEncrypt(bArrRandomBytes, bArrRandomBytes2, bArr, null);
        JsonObject jSONObject = new JsonObject();
        jSONObject.put("name", str);
        jSONObject.putInt(bArr.length, "size");
        jSONObject.put("mime", str2);
        jSONObject.put("fiv", Base64Codec.encode(bArrRandomBytes2));
        String string = jSONObject.toString();
        string.getClass();
        byte[] bytes = string.getBytes(CHARSET);
        bytes.getClass();
        byte[] bArrAesGcmEncrypt2 = HybridKemCrypto.aesGcmEncrypt(bArrRandomBytes, bArrRandomBytes3, bytes, null);
        // A SingleRecipients target gets two wrapped copies of the key, one for primary and one
        // for backup, and no member map.
        if (recipients instanceof SingleRecipients) {
            SingleRecipients singleRecipients = (SingleRecipients) recipients;
            String strEncode = Base64Codec.encode(bArrAesGcmEncrypt2);
            String strEncode2 = Base64Codec.encode(bArrRandomBytes3);
            String wrappedKey = wrapFileKey(bArrRandomBytes, singleRecipients.primary);
            String wrappedKey2 = wrapFileKey(bArrRandomBytes, singleRecipients.backup);
            return new EncryptedPayload(bArrAesGcmEncrypt, new EncryptionHeader(strEncode, strEncode2, wrappedKey, wrappedKey2, null, 32));
        }
        // A MemberGroup gets one envelope per member id in a JSON map. An empty group is reported
        // as an error.
        if (recipients instanceof MemberGroup) {
            JsonObject jSONObject2 = new JsonObject();
            for (Map.Entry entry : (Set<Map.Entry>) ((MemberGroup) recipients).memberKeys.entrySet()) {
                long jLongValue = ((Number) entry.getKey()).longValue();
                RecipientKeys value = (RecipientKeys) entry.getValue();
                jSONObject2.put(String.valueOf(jLongValue), wrapFileKey(bArrRandomBytes, value));
            }
            if (jSONObject2.values.size() > 0) {
                String strEncode3 = Base64Codec.encode(bArrAesGcmEncrypt2);
                String strEncode4 = Base64Codec.encode(bArrRandomBytes3);
                String string2 = jSONObject2.toString();
                return new EncryptedPayload(bArrAesGcmEncrypt, new EncryptionHeader(strEncode3, strEncode4, null, null, string2, 24));
            }
            Preconditions.reportError("şifrelenecek üye anahtarı yok");
            return null;
        }
        // Any other recipients type reaches noBranchMatched.
        ErrorReporter.noBranchMatched();
        return null;
    }

    /**
     * Wraps a content key for one recipient. A fresh 32-byte secret yields the epk public key and
     * a shared secret with x25519Pub, and a KEM encapsulation against mlkemPub yields ct and a
     * second secret. Both secrets plus epk go through hkdfDerive to key AES-GCM over bArr with a
     * fresh nonce, wiv.
     */
    public static final String wrapFileKey(byte[] bArr, RecipientKeys recipientKeys) {
        byte[] bArr2 = recipientKeys.x25519Pub;
        byte[] bArr3 = recipientKeys.mlkemPub;
        byte[] bArrRandomBytes = randomBytes(32);
        byte[] bArr4 = HybridKemCrypto.x25519PublicKey(bArrRandomBytes);
        byte[] bArrX25519SharedSecret = HybridKemCrypto.x25519SharedSecret(bArrRandomBytes, bArr2);
        KemEncapsulation kemEncapsulate = HybridKemCrypto.encapsulate(bArr3);
        byte[] bArrHkdfDerive = HybridKemCrypto.hkdfDerive(bArrX25519SharedSecret, kemEncapsulate.sharedSecret, bArr4);
        byte[] randomBytes = randomBytes(12);
        byte[] bArr5 = kemEncapsulate.ciphertext;
        byte[] bArrAesGcmEncrypt = HybridKemCrypto.aesGcmEncrypt(bArrHkdfDerive, randomBytes, bArr, null);
        StringBuilder sb = new StringBuilder("{\"v\":1,\"t\":\"hybrid\",\"epk\":\"");
        sb.append(Base64Codec.encode(bArr4));
        sb.append("\",\"ct\":\"");
        sb.append(Base64Codec.encode(bArr5));
        sb.append("\",\"wiv\":\"");
        sb.append(Base64Codec.encode(randomBytes));
        sb.append("\",\"c\":\"");
        sb.append(Base64Codec.encode(bArrAesGcmEncrypt));
        sb.append("\"}");
        return sb.toString();
    }

    /**
     * Encrypts one message for many members. The padded text is encrypted once under a random key,
     * and that key is wrapped per member id in the returned map.
     */
    public static EncryptionHeader encryptForMembers(String str, Map map) {
        byte[] bArrRandomBytes = randomBytes(32);
        byte[] bArrRandomBytes2 = randomBytes(12);
        byte[] bArrAesGcmEncrypt = HybridKemCrypto.aesGcmEncrypt(bArrRandomBytes, bArrRandomBytes2, HybridKemCrypto.padMessage(str.getBytes(CHARSET)), null);
        // One ephemeral X25519 secret, and so one epk, serves every member in this call. Each
        // member still gets its own KEM encapsulation and nonce.
        byte[] bArrRandomBytes3 = randomBytes(32);
        byte[] bArr = HybridKemCrypto.x25519PublicKey(bArrRandomBytes3);
        JsonObject jSONObject = new JsonObject();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            long jLongValue = ((Number) entry.getKey()).longValue();
            RecipientKeys value = (RecipientKeys) entry.getValue();
            byte[] bArrX25519SharedSecret = HybridKemCrypto.x25519SharedSecret(bArrRandomBytes3, value.x25519Pub);
            KemEncapsulation kemEncapsulate = HybridKemCrypto.encapsulate(value.mlkemPub);
            byte[] bArrHkdfDerive = HybridKemCrypto.hkdfDerive(bArrX25519SharedSecret, kemEncapsulate.sharedSecret, bArr);
            byte[] randomBytes = randomBytes(12);
            byte[] bArrAesGcmEncrypt2 = HybridKemCrypto.aesGcmEncrypt(bArrHkdfDerive, randomBytes, bArrRandomBytes, null);
            byte[] bArr2 = kemEncapsulate.ciphertext;
            StringBuilder sb = new StringBuilder("{\"v\":1,\"t\":\"hybrid\",\"epk\":\"");
            sb.append(Base64Codec.encode(bArr));
            sb.append("\",\"ct\":\"");
            sb.append(Base64Codec.encode(bArr2));
            sb.append("\",\"wiv\":\"");
            sb.append(Base64Codec.encode(randomBytes));
            sb.append("\",\"c\":\"");
            sb.append(Base64Codec.encode(bArrAesGcmEncrypt2));
            sb.append("\"}");
            jSONObject.put(String.valueOf(jLongValue), sb.toString());
        }
        // An empty member map leaves no recipients and is reported as an error.
        if (!(jSONObject.values.size() > 0)) {
            Preconditions.reportError("şifrelenecek üye anahtarı yok");
            return null;
        }
        String strEncode = Base64Codec.encode(bArrAesGcmEncrypt);
        String strEncode2 = Base64Codec.encode(bArrRandomBytes2);
        String string = jSONObject.toString();
        return new EncryptionHeader(strEncode, strEncode2, null, null, string, 24);
    }

    /**
     * str is the ciphertext, str2 the member's envelope and str3 the nonce. The decrypted packet
     * must be exactly 4096 bytes.
     */
    public static String decryptPayload(String str, String str2, String str3, byte[] bArr, byte[] bArr2) throws IOException, InvalidCipherTextException, JsonException {
        SealedEnvelope envelope = parseEnvelope(str2);
        byte[] bArrDecapsulate = HybridKemCrypto.decapsulate(envelope, bArr, bArr2);
        byte[] bArrAesGcmDecrypt = HybridKemCrypto.aesGcmDecrypt(bArrDecapsulate, Base64Codec.decode(str3), Base64Codec.decode(str), null);
        if (bArrAesGcmDecrypt.length != 4096) {
            Preconditions.reportError("paket 4096 bayt olmalı");
            return null;
        }
        // The padded packet starts with a big-endian two-byte length of the message.
        int i = (bArrAesGcmDecrypt[1] & 255) | ((bArrAesGcmDecrypt[0] & 255) << 8);
        // 4094 is the packet size minus the two prefix bytes. Example: prefix 0x00 0x05 gives 5,
        // and the message is bytes 2 to 6.
        if (i > 4094) {
            Preconditions.reportError("geçersiz uzunluk öneki");
            return null;
        }
        byte[] bArrCopyOfRange = ByteArrays.copyOfRange(bArrAesGcmDecrypt, 2, i + 2);
        Charset charset = CHARSET;
        return new String(bArrCopyOfRange, charset);
    }

    public static SealedEnvelope parseEnvelope(String str) throws IOException, JsonException {
        JsonObject jSONObject = new JsonObject(str);
        String str2 = "";
        String optString = jSONObject.optString("t", str2);
        // Only t equal to "hybrid" is accepted, so an absent t also fails here.
        if (!UiHelpers.equalsNullSafe(optString, "hybrid")) {
            Preconditions.throwError(FloatMath.concat("beklenmeyen zarf türü: ", optString));
            return null;
        }
        int i = 0;
        // A missing or non-integer v leaves 0, which is then rejected as an unexpected version.
        try {
            i = jSONObject.getInt("v");
        } catch (Exception unused) {
        }
        if (i == 1) {
            int i2 = jSONObject.getInt("v");
            int[] iArr = Base64Codec.DECODE_TABLE;
            String string = jSONObject.getString("epk");
            string.getClass();
            byte[] bArrDecode = Base64Codec.decode(string);
            String string2 = jSONObject.getString("ct");
            string2.getClass();
            byte[] bArrDecode2 = Base64Codec.decode(string2);
            String string3 = jSONObject.getString("wiv");
            string3.getClass();
            byte[] bArrDecode3 = Base64Codec.decode(string3);
            String string4 = jSONObject.getString("c");
            string4.getClass();
            return new SealedEnvelope(i2, bArrDecode, bArrDecode2, bArrDecode3, Base64Codec.decode(string4), null);
        }
        try {
            i = jSONObject.getInt("v");
        } catch (Exception unused2) {
        }
        Preconditions.throwError(MessageFormat.format(i, "beklenmeyen zarf sürümü: "));
        return null;
    }

    /**
     * Fills i bytes from a new SecureRandom instance on every call.
     */
    public static byte[] randomBytes(int i) {
        byte[] bArr = new byte[i];
        new SecureRandom().nextBytes(bArr);
        return bArr;
    }
}
