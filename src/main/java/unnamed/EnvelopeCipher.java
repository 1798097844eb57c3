/*
 * Encrypts and decrypts messages and file metadata for one or many recipients using a hybrid
 * envelope. A random 32-byte content key with a 12-byte IV encrypts the payload through
 * HybridEnvelope, and that key is sealed per recipient with their X25519 and ML-KEM public keys.
 * Outgoing data leaves as ByteEncoding text inside an UploadRecord, with per-member envelopes kept
 * in a JSON key map keyed by the decimal user id. Incoming data goes through parseEnvelope, then
 * HybridEnvelope.openEnvelope with the caller's private keys to recover the content key, then
 * HybridEnvelope.open. Failures are logged through CoroutineErrors and come back as null.
 */
package unnamed;

import java.nio.charset.Charset;
import java.security.SecureRandom;
import java.util.Map;
import java.util.Set;

public final class EnvelopeCipher {
   /**
    * Shared charset that turns text into bytes before encryption and rebuilds it after decryption,
    * so both directions must use the same one.
    */
   public static final Charset charset = Charsets.UTF_8;

   /**
    * Decrypts a single message whose envelope JSON has already been chosen. Ciphertext, IV and
    * keys are null-checked before any work, while envelopeJson is only checked later inside
    * parseEnvelope.
    */
   public static final String decryptMessage(String ciphertext, String envelopeJson, String iv, byte[] x25519PrivateKey, byte[] mlKemPrivateKey) {
      ciphertext.getClass();
      iv.getClass();
      x25519PrivateKey.getClass();
      mlKemPrivateKey.getClass();
      return decryptPacket(ciphertext, envelopeJson, iv, x25519PrivateKey, mlKemPrivateKey);
   }

   /**
    * Decrypts the metadata block of a file rather than the file body: the plaintext is the JSON
    * object encryptFile writes, with name, mime, size and fiv. Returns the name, mime, size and
    * decoded file IV, or null after logging when fiv is absent, null or empty. A missing name
    * falls back to "dosya" and a missing mime to application/octet-stream.
    */
   public static final DecryptedFile decryptFileEnvelope(String ciphertext, String envelopeJson, String iv, byte[] x25519PrivateKey, byte[] mlKemPrivateKey) {
      ciphertext.getClass();
      envelopeJson.getClass();
      iv.getClass();
      x25519PrivateKey.getClass();
      mlKemPrivateKey.getClass();
      HybridEnvelope cipher = HybridEnvelope.INSTANCE;
      // Unwraps the content key from the envelope with the private keys, then decrypts the
      // metadata ciphertext with that key and the decoded IV.
      byte[] plain = HybridEnvelope.decrypt(HybridEnvelope.open(parseEnvelope(envelopeJson), x25519PrivateKey, mlKemPrivateKey), ByteEncoding.decode(iv), ByteEncoding.decode(ciphertext), null);
      Charset textCharset = charset;
      String metaJson = new String(plain, textCharset);
      KeyValueMap meta = new KeyValueMap(metaJson);
      // Without a file IV the file body can't be decrypted later, so this is the only field whose
      // absence makes the call fail.
      if (!meta.isNull("fiv")) {
         String fiv = meta.getOrDefault("fiv", "");
         fiv.getClass();
         if (!StringUtils.isEmpty(fiv)) {
            String name = meta.getOrDefault("name", "dosya");
            name.getClass();
            String mime = meta.getOrDefault("mime", "application/octet-stream");
            mime.getClass();
            long size = 0L;
            try {
               size = meta.getLong("size");
            } catch (Exception e) {
               // a missing or malformed size is reported as 0
            }
            int[] table = ByteEncoding.chars;
            String fivText = meta.get("fiv");
            fivText.getClass();
            byte[] fileIv = ByteEncoding.decode(fivText);
            return new DecryptedFile(name, mime, size, fileIv);
         }
      }

      CoroutineErrors.log("fiv yok");
      return null;
   }

   /**
    * Opens a file message as encryptFile writes it: the file key is unwrapped from envelopeJson
    * with the private keys, and the metadata block (name, mime, size, fiv) is decrypted with it.
    * The body is AES-GCM under the same file key with the 12-byte file IV fiv, so a metadata block
    * without a 12-byte fiv fails here, logged, with null. Returns the name, mime, size and the
    * file key; the body can later be opened with that key and the fiv from the metadata. A
    * missing name falls back to "dosya", a missing mime to application/octet-stream and a missing
    * size to 0.
    */
   public static final DecryptedFile decryptFile(String ciphertext, String envelopeJson, String iv, byte[] x25519PrivateKey, byte[] mlKemPrivateKey) {
      ciphertext.getClass();
      envelopeJson.getClass();
      iv.getClass();
      x25519PrivateKey.getClass();
      mlKemPrivateKey.getClass();
      byte[] fileKey = HybridEnvelope.open(parseEnvelope(envelopeJson), x25519PrivateKey, mlKemPrivateKey);
      byte[] plain = HybridEnvelope.decrypt(fileKey, ByteEncoding.decode(iv), ByteEncoding.decode(ciphertext), null);
      KeyValueMap meta = new KeyValueMap(new String(plain, charset));
      String fiv = meta.isNull("fiv") ? "" : meta.getOrDefault("fiv", "");
      if (StringUtils.isEmpty(fiv) || ByteEncoding.decode(fiv).length != 12) {
         CoroutineErrors.log("fiv yok");
         return null;
      }
      long size = 0L;
      try {
         size = meta.getLong("size");
      } catch (Exception e) {
         // a missing or malformed size is reported as 0
      }
      return new DecryptedFile(meta.getOrDefault("name", "dosya"), meta.getOrDefault("mime", "application/octet-stream"), size, fileKey);
   }

   /**
    * Opens the body of a file as encryptFile writes it: AES-GCM under the file key with the 12-byte
    * file IV fiv that the file's metadata carries (decryptFileEnvelope gives it). A file IV of any
    * other length fails, logged, with null; a body that does not authenticate throws.
    */
   public static final byte[] decryptFileBody(byte[] body, byte[] fileKey, byte[] fileIv) {
      body.getClass();
      fileKey.getClass();
      fileIv.getClass();
      if (fileIv.length != 12) {
         CoroutineErrors.log("fiv yok");
         return null;
      }
      return HybridEnvelope.decrypt(fileKey, fileIv, body, null);
   }

   /**
    * Picks this user's envelope out of a key map JSON keyed by the decimal user id, then decrypts
    * like decryptMessage. For example, userId 42 reads key "42". Returns null after logging when
    * the map is null or empty or holds no entry for the user.
    */
   public static final String decryptMessageForUser(long userId, String ciphertext, String keyMapJson, String iv, byte[] x25519PrivateKey, byte[] mlKemPrivateKey) {
      ciphertext.getClass();
      x25519PrivateKey.getClass();
      mlKemPrivateKey.getClass();
      if (keyMapJson != null && !StringUtils.isEmpty(keyMapJson)) {
         String envelopeJson = (new KeyValueMap(keyMapJson)).getOrDefault(String.valueOf(userId), "");
         envelopeJson.getClass();
         if (!StringUtils.isEmpty(envelopeJson)) {
            return decryptPacket(ciphertext, envelopeJson, iv, x25519PrivateKey, mlKemPrivateKey);
         }
         CoroutineErrors.log("mesaj bu kullanıcı için şifrelenmemiş");
         return null;
      }
      CoroutineErrors.log("bu mesajın anahtar haritası yok");
      return null;
   }

   /**
    * Encrypts the file bytes and a metadata JSON under the same random 32-byte file key but with
    * separate 12-byte IVs, so the metadata carries the file IV needed to decrypt the body. The
    * file key is then sealed either for both keys of a SingleRecipient or for each member of a
    * MultiRecipient, the members' envelopes going into a key map. The encrypted body goes into the
    * UploadResponse beside the UploadRecord. Empty data, an empty member map and any other
    * RecipientSet type all yield null.
    */
   public static final UploadResponse encryptFile(byte[] data, String name, String mime, RecipientSet recipients) {
      String context = CipherDefaults.DEFAULT_CONTEXT;
      name.getClass();
      mime.getClass();
      if (data.length == 0) {
         CoroutineErrors.log("dosya boş");
         return null;
      } else {
         byte[] fileKey = randomBytes(32);
         byte[] fileIv = randomBytes(12);
         byte[] metaIv = randomBytes(12);
         HybridEnvelope cipher = HybridEnvelope.INSTANCE;
         byte[] encryptedFile = HybridEnvelope.encrypt(fileKey, fileIv, data, null);
         KeyValueMap meta = new KeyValueMap();
         // KeyValueMap.put takes the value first and the key second, here and in the calls below.
         meta.put(name, "name");
         meta.putLong(data.length, "size");
         meta.put(mime, "mime");
         meta.put(ByteEncoding.encode(fileIv), "fiv");
         String metaJson = meta.toString();
         metaJson.getClass();
         byte[] metaBytes = metaJson.getBytes(charset);
         metaBytes.getClass();
         byte[] encryptedMeta = HybridEnvelope.encrypt(fileKey, metaIv, metaBytes, null);
         // A single recipient gets the key sealed twice, once for the primary keys and once for
         // the secondary keys. Both envelopes go into the record's own fields, and no key map is
         // built.
         if (recipients instanceof SingleRecipient) {
            SingleRecipient single = (SingleRecipient) recipients;
            String encodedMeta = ByteEncoding.encode(encryptedMeta);
            String encodedIv = ByteEncoding.encode(metaIv);
            String primaryKey = encryptForRecipient(fileKey, context, single.primary);
            String secondaryKey = encryptForRecipient(fileKey, context, single.secondary);
            return new UploadResponse(encryptedFile, new UploadRecord(encodedMeta, encodedIv, primaryKey, secondaryKey, null, 224));
         } else if (recipients instanceof MultiRecipient) {
            KeyValueMap keyMap = new KeyValueMap();
            MultiRecipient multi = (MultiRecipient) recipients;
            for (Map.Entry entry : (Set<Map.Entry>) multi.recipients.entrySet()) {
               long memberId = ((Number) entry.getKey()).longValue();
               UploadOptions keys = (UploadOptions) entry.getValue();
               String memberKey = String.valueOf(memberId);
               // Each member is sealed through encryptForRecipient, so every member envelope gets
               // its own fresh ephemeral key.
               keyMap.put(encryptForRecipient(fileKey, context, keys), memberKey);
            }

            if (keyMap.entries.size() > 0) {
               return new UploadResponse(encryptedFile, new UploadRecord(ByteEncoding.encode(encryptedMeta), ByteEncoding.encode(metaIv), null, null, keyMap.toString(), 216));
            } else {
               CoroutineErrors.log("şifrelenecek üye anahtarı yok");
               return null;
            }
         } else {
            CoroutineErrors.fail();
            return null;
         }
      }
   }

   /**
    * Seals the file key for one recipient's X25519 and ML-KEM public keys under the given context
    * string. Returns the envelope's encoded text form, the same form parseEnvelope later reads.
    */
   public static final String encryptForRecipient(byte[] fileKey, String context, UploadOptions keys) {
      HybridEnvelope cipher = HybridEnvelope.INSTANCE;
      byte[] x25519Key = keys.x25519Key;
      byte[] mlKemKey = keys.mlKemKey;
      // a fresh ephemeral key for every recipient
      byte[] ephemeralKey = new byte[32];
      (new SecureRandom()).nextBytes(ephemeralKey);
      return cipher.seal(ephemeralKey, HybridEnvelope.x25519PublicKeyFromSeed(ephemeralKey), x25519Key, mlKemKey, fileKey, context).encode();
   }

   /**
    * Encrypts a text message for every entry of a map from numeric member id to UploadOptions,
    * padding it with HybridEnvelope.padToBlock first so that decryptPacket can expect a fixed-size
    * packet. The message key is sealed into one key map entry per member. An empty map logs and
    * yields null.
    */
   public static final UploadRecord encryptForRecipients(String message, Map recipients) {
      String context = CipherDefaults.DEFAULT_CONTEXT;
      byte[] messageKey = randomBytes(32);
      byte[] messageIv = randomBytes(12);
      HybridEnvelope cipher = HybridEnvelope.INSTANCE;
      byte[] messageBytes = message.getBytes(charset);
      messageBytes.getClass();
      byte[] encryptedMessage = HybridEnvelope.encrypt(messageKey, messageIv, HybridEnvelope.padToBlock(messageBytes), null);
      // One ephemeral key pair is made here and reused for every member in the loop below, unlike
      // encryptForRecipient.
      byte[] ephemeralKey = randomBytes(32);
      byte[] ephemeralPublicKey = HybridEnvelope.x25519PublicKeyFromSeed(ephemeralKey);
      KeyValueMap keyMap = new KeyValueMap();
      for (Map.Entry entry : (Set<Map.Entry>) recipients.entrySet()) {
         long memberId = ((Number) entry.getKey()).longValue();
         UploadOptions keys = (UploadOptions) entry.getValue();
         String memberKey = String.valueOf(memberId);
         keyMap.put(HybridEnvelope.INSTANCE.seal(ephemeralKey, ephemeralPublicKey, keys.x25519Key, keys.mlKemKey, messageKey, context).encode(), memberKey);
      }

      if (keyMap.entries.size() > 0) {
         String encodedMessage = ByteEncoding.encode(encryptedMessage);
         String encodedIv = ByteEncoding.encode(messageIv);
         String keyMapJson = keyMap.toString();
         return new UploadRecord(encodedMessage, encodedIv, null, null, keyMapJson, 216);
      } else {
         CoroutineErrors.log("şifrelenecek üye anahtarı yok");
         return null;
      }
   }

   /**
    * Opens the envelope, decrypts the padded packet and then strips the padding using the length
    * prefix. For example, leading bytes 0x01 0x2C give length 300, so bytes 2 through 301 are
    * decoded as UTF-8 text.
    */
   public static final String decryptPacket(String ciphertext, String envelopeJson, String iv, byte[] x25519PrivateKey, byte[] mlKemPrivateKey) {
      HybridEnvelope cipher = HybridEnvelope.INSTANCE;
      byte[] packet = HybridEnvelope.decrypt(HybridEnvelope.open(parseEnvelope(envelopeJson), x25519PrivateKey, mlKemPrivateKey), ByteEncoding.decode(iv), ByteEncoding.decode(ciphertext), null);
      // a packet is 4096 bytes: a two-byte big-endian length, then the text
      if (packet.length == 4096) {
         int length = (packet[0] & 0xff) << 8 | packet[1] & 0xff;
         // 4094 is the most text that fits after the two prefix bytes in 4096, so a larger prefix
         // would read past the packet.
         if (length <= 4094) {
            byte[] text = ArraysKt.copyOfRange(packet, 2, length + 2);
            Charset textCharset = charset;
            return new String(text, textCharset);
         }
         CoroutineErrors.log("geçersiz uzunluk öneki");
         return null;
      }
      CoroutineErrors.log("paket 4096 bayt olmalı");
      return null;
   }

   /**
    * Turns envelope JSON into a SealedEnvelope, accepting only type "t" equal to "hybrid"; any other
    * type is reported and yields null. The optional suite "s" stays null when it is absent or JSON
    * null. The declared version and suite are passed to EnvelopeVersions.selectInfo before the
    * epk, ct, wiv and c fields are decoded from ByteEncoding text.
    */
   public static final SealedEnvelope parseEnvelope(String json) {
      json.getClass();
      KeyValueMap map = new KeyValueMap(json);
      boolean hybrid = Intrinsics.areEqual(map.getOrDefault("t", ""), "hybrid");
      String noSuite = null;
      if (hybrid) {
         String suite = map.entries.containsKey("s") && !map.isNull("s") ? map.get("s") : noSuite;
         byte[] info = HybridEnvelope.V1_INFO;
         int declaredVersion = 0;
         try {
            declaredVersion = map.getInt("v");
         } catch (Exception e) {
            // a missing or malformed version is checked as 0
         }
         HybridEnvelope.resolveSuiteName(declaredVersion, suite);
         int version = map.getInt("v");
         int[] table = ByteEncoding.chars;
         String epkText = map.get("epk");
         epkText.getClass();
         byte[] epk = ByteEncoding.decode(epkText);
         String ctText = map.get("ct");
         ctText.getClass();
         byte[] ct = ByteEncoding.decode(ctText);
         String wivText = map.get("wiv");
         wivText.getClass();
         byte[] wiv = ByteEncoding.decode(wivText);
         String cText = map.get("c");
         cText.getClass();
         byte[] c = ByteEncoding.decode(cText);
         return new SealedEnvelope(version, epk, ct, wiv, c, suite);
      }
      CoroutineErrors.report(SharedUtils.concat("beklenmeyen zarf türü: ", map.getOrDefault("t", "")));
      return null;
   }

   /**
    * Fills a new array of count bytes from a fresh SecureRandom; used for content keys, IVs and
    * ephemeral keys.
    */
   public static final byte[] randomBytes(int count) {
      byte[] bytes = new byte[count];
      (new SecureRandom()).nextBytes(bytes);
      return bytes;
   }
}
