/*
 * Holds a key pair, a salt and two optional extra blobs as raw byte arrays, and serializes them
 * into a tagged, length-prefixed binary record. The password-based methods derive a key with
 * PBKDF2 from the password and salt, pass stored arrays through HybridEnvelope.encryptVault with
 * that key, and zero the key afterwards. The encode methods turn digests or derived public keys
 * into text via Encoding. The constructor stores the arrays without copying, so wipe zeroes the
 * caller's arrays too and every later call works on zeros.
 */
package unnamed;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.crypto.ShortBufferException;

public final class EncryptedKeyBundle {
   public static final byte[] MAGIC;
   public static final SecureRandom RANDOM = new SecureRandom();
   public final byte[] secretKey;
   public final byte[] publicKey;
   public final byte[] salt;
   /**
    * encryptedPrimary and encryptedSecondary may be null. A null primary selects format 1 in
    * serialize and makes decryptPrimary return two nulls.
    */
   public final byte[] encryptedPrimary;
   public final byte[] encryptedSecondary;

   public EncryptedKeyBundle(byte[] secretKey, byte[] publicKey, byte[] salt, byte[] encryptedPrimary, byte[] encryptedSecondary) {
      super();
      this.secretKey = secretKey;
      this.publicKey = publicKey;
      this.salt = salt;
      this.encryptedPrimary = encryptedPrimary;
      this.encryptedSecondary = encryptedSecondary;
   }

   public final String encodePrimary() {
      byte[] primary = this.encryptedPrimary;
      if (primary != null) {
         int[] table = Encoding.TABLE;
         // Passes the primary blob through Helpers.ed25519PublicKey and encodes the result;
         // returns null when there is no primary.
         return Encoding.encode(KeyCodec.ed25519PublicKeyFromSeed(primary));
      }

      return null;
   }

   public final String encodeSecondary() {
      byte[] secondary = this.encryptedSecondary;
      if (secondary != null) {
         int[] table = Encoding.TABLE;
         return Encoding.encode(KeyCodec.mlDsaPublicKeyFromPrivate(secondary));
      }

      return null;
   }

   public final String encodePublicKeyHash() {
      int[] table = Encoding.TABLE;
      HybridEnvelope envelope = HybridEnvelope.INSTANCE;
      return Encoding.encode(HybridEnvelope.mlKemPublicKeyFromSeed(this.publicKey));
   }

   public final String encodeSecretKeyHash() {
      int[] table = Encoding.TABLE;
      HybridEnvelope envelope = HybridEnvelope.INSTANCE;
      return Encoding.encode(HybridEnvelope.x25519PublicKeyFromSeed(this.secretKey));
   }

   public final DecryptedSecrets decryptPrimary(String password) throws InvalidKeyException, NoSuchAlgorithmException, ShortBufferException {
      byte[] primary = this.encryptedPrimary;
      if (primary == null) {
         return new DecryptedSecrets(null, null);
      }

      HybridEnvelope envelope = HybridEnvelope.INSTANCE;
      // Uses 600000 PBKDF2 iterations with the stored salt, the same parameters decryptSecret
      // uses.
      byte[] key = HybridEnvelope.deriveKeyFromPassword(password, this.salt, 600000);

      try {
         String first = HybridEnvelope.encryptVault(primary, key);
         byte[] secondary = this.encryptedSecondary;
         String second = secondary != null ? HybridEnvelope.encryptVault(secondary, key) : null;
         return new DecryptedSecrets(first, second);
      } finally {
         // Clears the first 32 bytes of the derived key whether or not encryptVault threw.
         Arrays.fill(key, 0, 32, (byte)0);
      }
   }

   public final CipherOutput decryptSecret(String password) throws InvalidKeyException, NoSuchAlgorithmException, ShortBufferException {
      HybridEnvelope envelope = HybridEnvelope.INSTANCE;
      byte[] key = HybridEnvelope.deriveKeyFromPassword(password, this.salt, 600000);

      try {
         return new CipherOutput(HybridEnvelope.encryptVault(this.secretKey, key), HybridEnvelope.encryptVault(this.publicKey, key));
      } finally {
         Arrays.fill(key, 0, 32, (byte)0);
      }
   }

   // MAGIC followed by a format value and length-prefixed parts, all ints big-endian
   public final byte[] serialize() {
      byte[] primary = this.encryptedPrimary;
      List optional;
      int format;
      if (primary != null) {
         optional = ByteUtil.toList(new byte[][]{primary, this.encryptedSecondary});
         // With a primary, the record has format 4 and two extra parts after secretKey, publicKey
         // and salt. Without one, it has format 1 and only those three parts.
         format = 4;
      } else {
         CollectionConstants empty = CollectionConstants.EMPTY;
         format = 1;
         optional = empty;
      }

      byte[][] parts = new byte[3][];
      byte[] publicKey = this.publicKey;
      byte[] salt = this.salt;
      parts[0] = this.secretKey;
      parts[1] = publicKey;
      parts[2] = salt;
      ArrayList all = CollectionUtil.plus(MessageUtils.listOf(parts), optional);
      int size = all.size();
      int total = 0;
      // Each part costs its length plus a 4-byte length prefix. For example, parts of 32, 32 and
      // 16 bytes give 36+36+20 = 92, so out is 96 bytes once the leading format int is added.
      for (int index = 0; index < size; index++) {
         total += ((byte[])all.get(index)).length + 4;
      }

      byte[] out = new byte[4 + total];
      ByteCursor cursor = new ByteCursor();
      writeInt(format, cursor, out);
      int count = all.size();
      for (int index = 0; index < count; index++) {
         byte[] part = (byte[])all.get(index);
         writeInt(part.length, cursor, out);
         ByteUtil.copyInto(part, out, cursor.position, 0, 0, 12);
         // The copy does not move the cursor, so it is advanced by hand here, while writeInt moves
         // it by 4 itself.
         cursor.position += part.length;
      }

      // The MAGIC bytes are placed in front of the whole record.
      return ByteUtil.concat(EncryptedKeyBundle.MAGIC, out);
   }

   public final void wipe() {
      // Every array is zeroed in place rather than replaced, so the fields stay non-null after
      // wipe.
      ByteUtil.clear(this.secretKey);
      ByteUtil.clear(this.publicKey);
      ByteUtil.clear(this.salt);
      byte[] primary = this.encryptedPrimary;
      if (primary != null) {
         Arrays.fill(primary, 0, primary.length, (byte)0);
      }

      byte[] secondary = this.encryptedSecondary;
      if (secondary != null) {
         Arrays.fill(secondary, 0, secondary.length, (byte)0);
      }

   }

   /**
    * Writes value big-endian at cursor.position and advances the cursor by 4; for example, 96
    * becomes 00 00 00 60.
    */
   public static final void writeInt(int value, ByteCursor cursor, byte[] out) {
      int start = cursor.position;
      cursor.position = start + 1;
      out[start] = (byte)(value >>> 24);
      cursor.position = start + 2;
      out[start + 1] = (byte)(value >>> 16);
      cursor.position = start + 3;
      out[start + 2] = (byte)(value >>> 8);
      cursor.position = start + 4;
      out[start + 3] = (byte)(value >>> 0);
   }

   static {
      byte[] bytes = "KCV1".getBytes(TextCharsets.DEFAULT);
      MAGIC = bytes;
   }
}
