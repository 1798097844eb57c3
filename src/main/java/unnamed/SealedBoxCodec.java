/*
 * Converts a sealed message header (SealedBox) to and from a fixed binary layout, and checks
 * decrypted content against it. create builds the header from plaintext and serialize validates
 * every field before writing it. parse reads the bytes back under the same limits, and decrypt
 * rebuilds the plaintext from its frames and confirms its length and SHA-512 digest. readByte and
 * readBytes share a cursor in the fr2 reader's g field and advance it, so fields must be read in
 * layout order.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;
import java.security.SecureRandom;
import java.util.ArrayList;

public abstract class SealedBoxCodec {

    public static final SecureRandom random = new SecureRandom();

    /**
     * Writes version byte 1, 32 key bytes, a reference-length byte and the reference, the frame
     * count as 2 big-endian bytes, the plain length as 4 big-endian bytes, the 64-byte digest, and
     * finally a name-length byte and the name. Every field is validated before anything is
     * written, so a rejected header produces no partial output.
     */
    public static byte[] serialize(SealedBox paket) {
        try {
            byte[] digest = (byte[]) paket.digest;
            long length = paket.plainLength;
            int frames = paket.frameCount;
            String senderRef = (String) paket.senderRef;
            byte[] refBytes = senderRef.getBytes(c10.b);
            refBytes.getClass();
            byte[] nameBytes = ((String) paket.senderName).getBytes(c10.a);
            nameBytes.getClass();
            byte[] keyBytes = (byte[]) paket.key;
            // The key must be 32 bytes and the reference exactly 32 characters, the fixed sizes
            // that parse expects.
            if (keyBytes.length != 32 || senderRef.length() != 32) {
                CryptoEngine.throwInvalidInput(CryptoEngine.INSTANCE);
                throw null;
            }
            // the sender reference must be lowercase hex
            int index = 0;
            while (index < senderRef.length()) {
                char c = senderRef.charAt(index);
                // Accepts only '0'-'9' (48..57) and 'a'-'f' (97..102), so uppercase hex is
                // rejected.
                if ((48 <= c && c < 58) || (97 <= c && c < 103)) {
                    ++index;
                    continue;
                }
                CryptoEngine.throwInvalidInput(CryptoEngine.INSTANCE);
                throw null;
            }
            // The 430-frame ceiling matches create: 5242880 bytes at 12196 per frame gives
            // (5242880+12195)/12196 = 430.
            boolean framesValid = 1 <= frames && frames < 431;
            // The length may run from 0 through 5242880, and the name must fit the single length
            // byte written below.
            if (!framesValid || !(0L <= length && length < 5242881L) || digest.length != 64 || nameBytes.length > 255) {
                CryptoEngine.throwInvalidInput(CryptoEngine.INSTANCE);
                throw null;
            }
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            byteArrayOutputStream.write(1);
            byteArrayOutputStream.write(keyBytes);
            byteArrayOutputStream.write(refBytes.length);
            byteArrayOutputStream.write(refBytes);
            // The frame count is written high byte first, so 430 becomes 0x01, 0xAE.
            byteArrayOutputStream.write(frames >>> 8);
            byteArrayOutputStream.write(frames & 0xFF);
            // Only the low 32 bits of the length are written, most significant first; 5242880
            // (0x500000) becomes 00 50 00 00. The range check above guarantees no higher bits are
            // set.
            int shift = 3;
            while (-1 < shift) {
                byteArrayOutputStream.write((int) (length >>> shift * 8 & 0xFFL));
                --shift;
            }
            byteArrayOutputStream.write(digest);
            byteArrayOutputStream.write(nameBytes.length);
            byteArrayOutputStream.write(nameBytes);
            byte[] output = byteArrayOutputStream.toByteArray();
            output.getClass();
            return output;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Decrypts the frames with the header's key and sender reference. The result is rejected
     * unless the frame count, plaintext length and SHA-512 digest all match the header.
     */
    public static byte[] decrypt(SealedBox paket, ArrayList frameList, String passphrase) {
        try {
            passphrase.getClass();
            try {
                if (false) {
                    throw (DecryptionException) null;
                }
                // The frame count is checked before decryption, so a wrong number of frames fails
                // without running decryptFrames.
                if (frameList.size() != paket.frameCount) {
                    CryptoEngine.throwInvalidInput(CryptoEngine.INSTANCE);
                    throw null;
                }
                byte[] frameTag = CryptoUtil.FRAME_TAG;
                byte[] plain = CryptoUtil.decryptFrames((byte[]) paket.key, frameList, passphrase, (String) paket.senderRef);
                if ((long) plain.length != paket.plainLength) {
                    CryptoEngine.throwInvalidInput(CryptoEngine.INSTANCE);
                    throw null;
                }
                CryptoEngine cryptoCore = CryptoEngine.INSTANCE;
                // The digest recomputed over the plaintext must match the stored one according to
                // i34.e.
                if (!i34.e(CryptoEngine.sha512(plain), (byte[]) paket.digest)) {
                    CryptoEngine.throwInvalidInput(cryptoCore);
                    throw null;
                }
                return plain;
            } catch (DecryptionException decryptionException) {
                // Any DecryptionException is replaced by one with a fixed message, so callers
                // never see the inner failure's detail.
                throw new DecryptionException("decryption failed");
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Builds a header without encrypting anything: the frame count, length and SHA-512 digest come
     * from plain, and alice becomes the key. senderRef is not checked here, so serialize can still
     * reject it.
     */
    public static SealedBox create(String senderRef, String senderName, byte[] alice, byte[] plain) {
        plain.getClass();
        senderName.getClass();
        if (plain.length > 5242880) {
            CryptoEngine.throwInvalidInput(CryptoEngine.INSTANCE);
            throw null;
        }
        // Ceiling division by 12196 with a floor of 1. For example, 30000 bytes gives
        // (30000+12195)/12196 = 3 frames, while an empty array gives 0, which is raised to 1.
        int frameCount = Math.max(1, (plain.length + 12195) / 12196);
        long length = plain.length;
        CryptoEngine cryptoCore = CryptoEngine.INSTANCE;
        byte[] signature = CryptoEngine.sha512(plain);
        return new SealedBox(alice, senderRef, frameCount, length, signature, senderName);
    }

    /**
     * Reverses serialize and applies the same limits. It fails on truncated input, a version other
     * than 1, any out-of-range field, or bytes left over after the name.
     */
    public static SealedBox parse(byte[] data) {
        data.getClass();
        fr2 byteReader = new fr2();
        int version = SealedBoxCodec.readByte(byteReader, data);
        if (version != 1) {
            CryptoEngine.throwInvalidInput(CryptoEngine.INSTANCE);
            throw null;
        }
        byte[] alice = SealedBoxCodec.readBytes(32, byteReader, data);
        // Only a 32-byte reference is accepted, even though the layout stores its length.
        int selen = SealedBoxCodec.readByte(byteReader, data);
        if (selen != 32) {
            CryptoEngine.throwInvalidInput(CryptoEngine.INSTANCE);
            throw null;
        }
        byte[] senderBytes = SealedBoxCodec.readBytes(selen, byteReader, data);
        int senderIndex = 0;
        while (senderIndex < senderBytes.length) {
            int c = senderBytes[senderIndex] & 0xFF;
            if ((48 <= c && c < 58) || (97 <= c && c < 103)) {
                ++senderIndex;
                continue;
            }
            CryptoEngine.throwInvalidInput(CryptoEngine.INSTANCE);
            throw null;
        }
        // Two unsigned bytes read high first, so 0x01, 0xAE gives 430.
        int frames = (SealedBoxCodec.readByte(byteReader, data)) << 8 | SealedBoxCodec.readByte(byteReader, data);
        boolean framesValid = 1 <= frames && frames < 431;
        if (!framesValid) {
            CryptoEngine.throwInvalidInput(CryptoEngine.INSTANCE);
            throw null;
        }
        long movedBytesLength = 0L;
        // Four unsigned bytes combined big-endian, so the value is never negative and only the
        // upper bound needs checking.
        for (int i = 0; i < 4; ++i) {
            movedBytesLength = movedBytesLength << 8 | SealedBoxCodec.readByte(byteReader, data);
        }
        if (movedBytesLength > 5242880L) {
            CryptoEngine.throwInvalidInput(CryptoEngine.INSTANCE);
            throw null;
        }
        byte[] signature = SealedBoxCodec.readBytes(64, byteReader, data);
        int senderNameLength = SealedBoxCodec.readByte(byteReader, data);
        byte[] nameBytes = SealedBoxCodec.readBytes(senderNameLength, byteReader, data);
        // The cursor must land exactly on the end of the data; any trailing bytes make the input
        // invalid.
        if (byteReader.g != data.length) {
            CryptoEngine.throwInvalidInput(CryptoEngine.INSTANCE);
            throw null;
        }
        try {
            // Decodes strictly: malformed or unmappable name bytes raise CharacterCodingException
            // and are reported as invalid input rather than replaced.
            CharsetDecoder charsetDecoder = c10.a.newDecoder();
            CodingErrorAction codingErrorAction = CodingErrorAction.REPORT;
            String senderName = charsetDecoder.onMalformedInput(codingErrorAction).onUnmappableCharacter(codingErrorAction).decode(ByteBuffer.wrap(nameBytes)).toString();
            senderName.getClass();
            return new SealedBox(alice, new String(senderBytes, c10.b), frames, movedBytesLength, signature, senderName);
        } catch (CharacterCodingException characterCodingException) {
            CryptoEngine.throwInvalidInput(CryptoEngine.INSTANCE);
            throw null;
        }
    }

    /**
     * Copies count bytes starting at the cursor and then advances it. A negative count, or one
     * that would run past the end, fails before the cursor moves.
     */
    public static final byte[] readBytes(int count, fr2 byteReader, byte[] data) {
        byte[] slice;
        if (!(count < 0 || byteReader.g + count > data.length)) {
            int start = byteReader.g;
            slice = vm.l(data, start, start + count);
            byteReader.g += count;
        } else {
            CryptoEngine.throwInvalidInput(CryptoEngine.INSTANCE);
            throw null;
        }
        return slice;
    }

    /**
     * Returns the next byte as 0..255 and advances the cursor; fails when the cursor is already at
     * the end.
     */
    public static final int readByte(fr2 byteReader, byte[] data) {
        int value;
        int position = byteReader.g;
        if (position < data.length) {
            value = data[position] & 0xFF;
            byteReader.g = position + 1;
        } else {
            CryptoEngine.throwInvalidInput(CryptoEngine.INSTANCE);
            throw null;
        }
        return value;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
