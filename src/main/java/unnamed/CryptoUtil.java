/*
 * Builds and opens fixed-size 12288-byte encrypted frames for chat messages, multi-recipient
 * fan-out and chunked files. Every frame begins with a 26-byte prefix (version 2, suite, 16-byte
 * nonce, 8-byte big-endian timestamp) that parseFrame reads back, followed by a CryptoEngine.seal
 * body over an encodeHeader frame padded to a fixed size. encryptBody and decryptFrame are the
 * matching inner halves: when the role argument is 1 or 2, the body carries a signature over
 * buildAssociatedData that is checked on open. sealSelf pairs with computeTag, and splitIntoFrames
 * pairs with decryptFrames.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function2;

public final class CryptoUtil {

    /**
     * Passed as the fixed tag both when encryptBody signs and when decryptFrame verifies, so both
     * sides use the same bytes.
     */
    public static final byte[] FRAME_TAG = ((String) "kc-v2-frame").getBytes(Charsets.UTF_8);
    /**
     * One shared instance supplies every 16-byte nonce and 32-byte session key below.
     */
    public static final SecureRandom RANDOM = new SecureRandom();

    /**
     * Produces one 12288-byte frame: a 26-byte prefix built like newSessionKey's but with suite 2
     * and the caller's timestamp, then the sealed body. The padded content is a type-1 frame whose
     * payload is a zero byte followed by chatId in UTF-8, plaintext sits where encryptBody puts
     * the key, and the context string is "5:" plus directionId.
     */
    public static byte[] seal(byte[] plaintext, String senderHex, String directionId, long timestamp, String chatId) {
        plaintext.getClass();
        senderHex.getClass();
        chatId.getClass();
        if (timestamp < 0) {
            CryptoEngine.throwInvalidInput(CryptoEngine.INSTANCE);
            throw null;
        }
        byte[] sourceType = new byte[]{0};
        byte[] bytes = chatId.getBytes(Charsets.UTF_8);
        bytes.getClass();
        byte[] context = ByteUtil.concat(sourceType, bytes);
        byte[] nonce = new byte[16];
        RANDOM.nextBytes(nonce);
        // The bytes [2, 2] satisfy parseFrame's checks on bytes 0 and 1, and the timestamp
        // appended next is what parseFrame reads from bytes 18 to 25.
        byte[] headerPrefix = new byte[]{2, (byte) 2};
        byte[] parts = ByteUtil.concat(headerPrefix, nonce);
        byte[] tsBytes = CryptoEngine.longToBytes(timestamp);
        byte[] keyData = ByteUtil.concat(parts, tsBytes);
        // The payload is 1 + chatId length, so encodeHeader accepts chatId only up to 12195 UTF-8
        // bytes: 12200 minus the 4-byte header minus the zero byte.
        byte[] paddedFrame = encodeHeader(1, 12200, context, null);
        byte[] body = CryptoEngine.seal(plaintext, paddedFrame, 2, senderHex, "5:".concat(directionId), digestHex(nonce), timestamp, 128);
        byte[] result = ByteUtil.concat(keyData, body);
        // The prefix is 26 bytes, so this holds only when seal returns a 12262-byte body, 62 bytes
        // more than the 12200-byte padded frame.
        if (12288 == result.length) {
            return result;
        }
        CryptoEngine.throwInvalidInput(CryptoEngine.INSTANCE);
        throw null;
    }

    /**
     * Direct-message variant that builds one signed type-1 header frame under context "dm:" +
     * peerId, with SHA-512 of sessionKey bound into the signed data. It also builds a role-1 self
     * copy that seals the key material from deriveKeyPair, with innerPayload in the key position.
     */
    public static SealedFrame buildEnvelope(KeyBundle keyBundle, byte[] sessionKey, byte[] innerPayload, String senderHex, String peerId, int sourceType, byte[] headerBytes) {
        senderHex.getClass();
        peerId.getClass();
        headerBytes.getClass();
        String contextId = "dm:" + peerId;
        HeaderResult result = buildHeaderFrame(1, contextId, sessionKey, senderHex, sourceType, headerBytes, keyBundle);
        byte[] headerFrame = (byte[]) result.frame;
        byte[] keyBytes = (byte[]) result.payload;
        SessionKey session = (SessionKey) result.session;
        // The header frame's nonce is also the self copy's identifier and is returned alongside
        // it; computeTag needs the same nonce to open that copy.
        byte[] nonceDigest = (byte[]) session.cache;
        byte[] localFrame = sealSelf(result.suite, 1, session.timestamp, contextId, senderHex, innerPayload, keyBytes, nonceDigest);
        return new SealedFrame(headerFrame, localFrame, nonceDigest);
    }

    /**
     * Group variant where one random 32-byte session key seals the signed role-2 body once. Each
     * recipient gets its own unsigned role-3 header frame under context chatId:recipient, carrying
     * that key plus the body's 16-byte nonce (48 bytes, frame type 4). The sender's own copy of
     * the session key is sealed under selfKey with role 2.
     */
    public static FrameSet sealWithEntries(KeyBundle keyBundle, LinkedHashMap recipientKeys, byte[] selfKey, String senderHex, String chatId, int sourceType, byte[] headerBytes) {
        senderHex.getClass();
        headerBytes.getClass();
        if (recipientKeys.isEmpty() || recipientKeys.size() > 256) {
            CryptoEngine.throwInvalidInput(CryptoEngine.INSTANCE);
            throw null;
        }
        byte[] identity = (byte[]) keyBundle.identity;
        if (identity.length < 2) {
            CryptoEngine.throwInvalidInput(CryptoEngine.INSTANCE);
            throw null;
        }
        // The suite is read from identity byte 1, so a shorter identity is refused above;
        // parseFrame later accepts only suites 2 and 3.
        int suiteId = identity[1] & 255;

        byte[] session = new byte[32];
        RANDOM.nextBytes(session);

        SessionKey sessionKey = newSessionKey(suiteId);
        byte[] sessionNonce = (byte[]) sessionKey.cache;
        // Role 2 makes encryptBody sign with keyBundle, using 64 zero bytes for the second hash
        // because no nonce is passed; openFrame verifies with the same zero half.
        byte[] body = encryptBody(session, suiteId, 2, chatId, senderHex, sessionKey, sourceType, headerBytes, keyBundle, 12200, null);
        byte[] header = (byte[]) sessionKey.backend;
        byte[] frame = ByteUtil.concat(header, body);

        // one header frame per recipient, each carrying the session key and nonce
        Map recipientFrames = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) recipientKeys.entrySet()) {
            String recipient = (String) entry.getKey();
            byte[] publicKey = (byte[]) entry.getValue();
            // A colon in the recipient would make contexts ambiguous: chat "a" with recipient
            // "b:c" and chat "a:b" with recipient "c" both join to "a:b:c".
            if (StringUtils.containsChar(recipient, ':')) {
                CryptoEngine.throwInvalidInput(CryptoEngine.INSTANCE);
                throw null;
            }
            String recipientContext = Strings.join(chatId, ":", recipient);
            // Role 3 is neither 1 nor 2, so no signature is made and a null keyBundle is allowed.
            HeaderResult recipientResult = buildHeaderFrame(3, recipientContext, publicKey, senderHex, 4, ByteUtil.concat(session, sessionNonce), null);
            byte[] recipientHeaderData = (byte[]) recipientResult.frame;
            recipientFrames.put(recipient, recipientHeaderData);
        }

        // Here the 32-byte session is the sealed data and selfKey the key, which gives sealSelf
        // the 94-byte result it checks for.
        byte[] selfFrame = sealSelf(suiteId, 2, sessionKey.timestamp, chatId, senderHex, selfKey, session, sessionNonce);
        if (12288 == frame.length) {
            return new FrameSet(frame, recipientFrames, selfFrame, sessionNonce);
        }
        CryptoEngine.throwInvalidInput(CryptoEngine.INSTANCE);
        throw null;
    }

    /**
     * Reverses splitIntoFrames by parsing each frame and opening it as role 4 with context "file:"
     * + peerId + ":" + index + ":" + count. Each payload is appended in list order, so the index
     * and count a chunk was sealed with must match its position here.
     */
    public static byte[] decryptFrames(byte[] senderKey, ArrayList frames, String selfHex, String peerId) {
        try {
            selfHex.getClass();
            int count = frames.size();
            // 430 is the most chunks splitIntoFrames can emit: 5242880 / 12196 is about 429.9,
            // which rounds up to 430.
            if (count < 1 || count > 430) {
                CryptoEngine.throwInvalidInput(CryptoEngine.INSTANCE);
                throw null;
            }

            byte[] result;
            try {
                // DecryptionException reaches this block unchecked from decryptFrame; this keeps the catch below legal
                if (false) {
                    throw (DecryptionException) null;
                }
                ByteArrayOutputStream output = new ByteArrayOutputStream();
                HashSet frameCache = new HashSet();
                int index = 0;
                int position = 0;
                while (position < count) {
                    Object next = frames.get(position);
                    position++;
                    int nextIndex = index + 1;
                    if (index < 0) {
                        Collections2.throwIndexOverflow();
                        throw null;
                    }
                    byte[] frame = (byte[]) next;
                    FrameHeader header = parseFrame(frame);
                    byte[] nonce = header.nonce;
                    // reject a frame whose nonce was already seen
                    if (!frameCache.add(digestHex(nonce))) {
                        CryptoEngine.throwInvalidInput(CryptoEngine.INSTANCE);
                        throw null;
                    }
                    DecryptedBody decrypted = decryptFrame(senderKey, ByteUtil.slice(frame, 26, frame.length), ByteUtil.slice(frame, 0, 26), header.suite, nonce, header.timestamp, 4, "file:" + peerId + ":" + index + ":" + count, selfHex, 12200, null, null, 0);
                    int kind = ((Number) decrypted.kind).intValue();
                    byte[] data = (byte[]) decrypted.payload;
                    // every chunk except the last must be full
                    if (kind != 2 || data.length != 12196 && index != count - 1) {
                        CryptoEngine.throwInvalidInput(CryptoEngine.INSTANCE);
                        throw null;
                    }
                    // splitIntoFrames never ends a multi-chunk set with an empty chunk (24392
                    // bytes gives two full chunks), so such a chunk is refused; a single empty
                    // chunk stays valid for empty input.
                    if (index == count - 1 && count > 1 && data.length == 0) {
                        CryptoEngine.throwInvalidInput(CryptoEngine.INSTANCE);
                        throw null;
                    }
                    output.write(data);
                    index = nextIndex;
                }
                // The assembled total is held to the same cap that splitIntoFrames applies to its
                // input.
                if (output.size() > 5242880) {
                    CryptoEngine.throwInvalidInput(CryptoEngine.INSTANCE);
                    throw null;
                }
                result = output.toByteArray();
            } catch (DecryptionException failure) {
                throw new DecryptionException("decryption failed");
            }

            result.getClass();
            return result;
        } catch (Throwable e) {
            // Checked exceptions pass through unchanged via rethrow without this method declaring
            // them.
            throw rethrow(e);
        }
    }

    // Layout: type, signature flag, 16-bit payload length, payload, optional trailing bytes, zero padding up to frameSize.
    public static byte[] encodeHeader(int frameType, int frameSize, byte[] payload, byte[] recipientKey) {
        payload.getClass();
        // Types outside 1 to 4 are refused; decryptFrame rejects the same range when it reads byte
        // 0 back.
        if (1 > frameType || frameType >= 5) {
            CryptoEngine.throwInvalidInput(CryptoEngine.INSTANCE);
            throw null;
        }
        int headerLength = payload.length + 4;
        // The 16-bit length field caps the payload at 65535 bytes. The payload, the 4 header bytes
        // and any trailing bytes must together fit frameSize; for example, 300 payload bytes give
        // length bytes 1 and 44 (256 + 44).
        if (headerLength + (recipientKey != null ? recipientKey.length : 0) > frameSize || payload.length > 65535) {
            CryptoEngine.throwInvalidInput(CryptoEngine.INSTANCE);
            throw null;
        }
        // A new array is all zeros, which supplies the zero padding that decryptFrame later
        // insists on.
        byte[] frame = new byte[frameSize];
        frame[0] = (byte) frameType;
        frame[1] = (byte) (recipientKey != null ? 1 : 0);
        frame[2] = (byte) (payload.length >>> 8);
        frame[3] = (byte) payload.length;
        ByteUtil.copyInto(payload, frame, 4, 0, 0, 12);
        if (recipientKey != null) {
            ByteUtil.copyInto(recipientKey, frame, payload.length + 4, 0, 0, 12);
        }
        return frame;
    }

    /**
     * Splits the bytes in frameSize into 12196-byte chunks and seals each as its own 12288-byte
     * frame. Each frame gets a fresh suite-2 session, the key frameType, unsigned role 4 and the
     * context "file:" + recipientKey + ":" + index + ":" + count. userHex fills the position that
     * decryptFrames fills with selfHex.
     */
    public static ArrayList splitIntoFrames(String userHex, String recipientKey, byte[] frameType, byte[] frameSize) {
        frameSize.getClass();
        userHex.getClass();
        if (frameSize.length > 5242880) {
            CryptoEngine.throwInvalidInput(CryptoEngine.INSTANCE);
            throw null;
        }
        // at least one chunk, even for empty input
        int chunkCount = Math.max(1, (frameSize.length + 12195) / 12196);
        IntRange range = IndexUtils.range(0, chunkCount);
        ArrayList frames = new ArrayList(Collections2.sizeOrDefault(range, 10));
        Iterator iterator = range.iterator();

        while (((IntRangeIterator) iterator).hasNext) {
            int chunkIndex = ((IntIterator) iterator).nextInt();
            // Each chunk gets its own nonce and timestamp, so a genuine set passes the
            // duplicate-nonce check in decryptFrames.
            SessionKey session = newSessionKey(2);
            // Bounds are clamped to the input length, so the last chunk may be shorter. With 30000
            // bytes, chunkCount is (30000 + 12195) / 12196 = 3, and the slices are 0–12196,
            // 12196–24392 and 24392–30000.
            byte[] chunk = ByteUtil.slice(frameSize, Math.min(chunkIndex * 12196, frameSize.length), Math.min((chunkIndex + 1) * 12196, frameSize.length));
            frames.add(ByteUtil.concat((byte[]) session.backend,
                    encryptBody(frameType, 2, 4, "file:" + recipientKey + ":" + chunkIndex + ":" + chunkCount, userHex, session, 2, chunk, null, 12200, null)));
        }

        return frames;
    }

    /**
     * Turns a nonce into the text identifier handed to CryptoEngine.seal and open and used as the
     * duplicate key in decryptFrames; sealing and opening must call it on the same 16 bytes.
     */
    public static String digestHex(byte[] frameHeader) {
        return ByteUtil.toText(frameHeader, "", new ByteMapper((byte) 21), 30);
    }

    /**
     * Builds a 12288-byte header frame: the 26-byte session prefix, the 1602-byte header
     * deriveKeyPair returns for recipientKey, then a body sealed with the derived key over a frame
     * padded to 10598 bytes. 26 + 1602 = 1628 is where parseSealed splits, leaving 10660 bytes,
     * again 62 more than the padded frame.
     */
    public static HeaderResult buildHeaderFrame(int frameType, String extraData, byte[] recipientKey, String senderHex, int sourceType, byte[] prefix, KeyBundle keyBundle) {
        DerivedKeypair keyPair = CryptoEngine.deriveKeyPair(recipientKey);
        byte[] frameHeader = keyPair.encapsulation;
        byte[] sessionKey = keyPair.secret;
        // The suite comes from byte 1 of the derived header; parseSealed later checks that this
        // byte matches the outer prefix.
        int suiteId = frameHeader[1] & 255;
        SessionKey session = newSessionKey(suiteId);
        byte[] nonce = (byte[]) session.backend;
        // Only type 1 passes recipientKey on, where encryptBody hashes it into the signed data in
        // place of zeros.
        byte[] body = encryptBody(sessionKey, suiteId, frameType, extraData, senderHex, session, sourceType, prefix, keyBundle, 10598, frameType == 1 ? recipientKey : null);
        byte[] concat = ByteUtil.concat(nonce, frameHeader);
        byte[] frame = ByteUtil.concat(concat, body);
        if (1602 == frameHeader.length && 12288 == frame.length) {
            return new HeaderResult(frame, sessionKey, suiteId, session);
        }
        CryptoEngine.throwInvalidInput(CryptoEngine.INSTANCE);
        throw null;
    }

    /**
     * Returns the 26-byte prefix [2, suite, 16 random bytes, 8 timestamp bytes] as backend, the
     * bare nonce as cache, and the current time in milliseconds; parseFrame reads this same layout
     * back.
     */
    public static SessionKey newSessionKey(int suiteId) {
        long timestamp = System.currentTimeMillis();
        byte[] nonce = new byte[16];
        RANDOM.nextBytes(nonce);
        byte[] header = ByteUtil.concat(new byte[]{2, (byte) suiteId}, nonce);
        byte[] tsBytes = CryptoEngine.longToBytes(timestamp);
        return new SessionKey(ByteUtil.concat(header, tsBytes), nonce, timestamp);
    }

    /**
     * Opens one role-2 body of the kind sealWithEntries writes. A signature is required and is
     * verified with userId as the public key and 64 zero bytes as the second hash, and the padded
     * frame must be 12200 bytes.
     */
    public static DecryptResult openFrame(byte[] sessionKey, byte[] keyBytes, String encryptSeq, String senderHex, byte[] userId, byte[] recipientKey, int senderName) {
        FrameHeader header = parseFrame(keyBytes);
        byte[] nonce = header.nonce;
        // When recipientKey is given, it must be exactly the 16-byte nonce in this frame's prefix,
        // such as the one a type-4 recipient header carries after its 32-byte key.
        if (recipientKey == null || (16 == recipientKey.length && ByteArrays.equals(recipientKey, nonce))) {
            byte[] body = ByteUtil.slice(keyBytes, 26, keyBytes.length);
            byte[] prefix = ByteUtil.slice(keyBytes, 0, 26);
            int suiteId = header.suite;
            long timestamp = header.timestamp;
            DecryptedBody decrypted = decryptFrame(sessionKey, body, prefix, suiteId, nonce, timestamp, 2, senderHex, encryptSeq, 12200, userId, null, senderName);
            int kind = ((Number) decrypted.kind).intValue();
            byte[] payload = (byte[]) decrypted.payload;
            return new DecryptResult(kind, payload, nonce, timestamp);
        } else {
            CryptoEngine.throwInvalidInput(CryptoEngine.INSTANCE);
            throw null;
        }
    }

    /**
     * Opens frameData with key, then checks the padded result against the layout encodeHeader
     * writes. For roles 1 and 2 it also verifies the trailing 4697-byte signature. The context
     * string senderDigest + ":" + senderHex must match encryptBody's senderKey + ":" + payload.
     */
    public static DecryptedBody decryptFrame(byte[] key, byte[] frameData, byte[] userId, int direction, byte[] keyBytes, long rawTimestamp, int senderDigest, String senderHex, String sourceType, int recipientId, byte[] sibling, byte[] chunkIndex, int senderName) {
        try {
            CryptoEngine engine = CryptoEngine.INSTANCE;
            byte[] paddedChunk = engine.open(rawTimestamp, sourceType, senderDigest + ":" + senderHex, digestHex(keyBytes), key, frameData);
            int versionDirection = frameData[1] & 255;
            // Byte 1 of the sealed data holds the suite, which must match the one the caller took
            // from the outer prefix.
            if (versionDirection != direction) {
                CryptoEngine.throwInvalidInput(CryptoEngine.INSTANCE);
                throw null;
            }

            boolean needsSignature = senderDigest == 1 || senderDigest == 2;

            // The padded size must equal recipientId exactly; the callers here pass 12200.
            if (paddedChunk.length != recipientId) {
                CryptoEngine.throwInvalidInput(CryptoEngine.INSTANCE);
                throw null;
            }
            int kind = paddedChunk[0] & 255;
            int flags = paddedChunk[1] & 255;
            int declaredLength = ((paddedChunk[2] & 255) << 8) | paddedChunk[3] & 255;
            boolean hasSignature = flags == 1;
            // A signature flag on an unsigned role, or a missing flag on a signed one, is refused
            // either way.
            if (flags != 0 && flags != 1 || 1 > kind || kind >= 5 || hasSignature != needsSignature) {
                CryptoEngine.throwInvalidInput(CryptoEngine.INSTANCE);
                throw null;
            }

            int headerLength = declaredLength + 4;
            // For a signed 12200-byte frame, the payload can be at most 12200 − 4 − 4697 = 7499
            // bytes.
            int totalLength = headerLength + (hasSignature ? 4697 : 0);
            if (totalLength > recipientId) {
                CryptoEngine.throwInvalidInput(CryptoEngine.INSTANCE);
                throw null;
            }

            // everything after payload and signature must be zero padding
            for (int i = totalLength; i < recipientId; i++) {
                if (paddedChunk[i] != 0) {
                    CryptoEngine.throwInvalidInput(CryptoEngine.INSTANCE);
                    throw null;
                }
            }

            byte[] body = ByteUtil.slice(paddedChunk, 4, headerLength);
            byte[] sig = hasSignature ? ByteUtil.slice(paddedChunk, headerLength, totalLength) : null;
            if (needsSignature) {
                // Without the signer's public key in sibling, no signed frame can be accepted.
                if (sibling == null) {
                    throw new DecryptionException("decryption failed");
                }
                // Mirrors encryptBody: SHA-512 of the signer key followed by SHA-512 of
                // chunkIndex, or 64 zeros, just as the signer used its nonce or zeros.
                byte[] keyHash = ByteUtil.concat(CryptoEngine.sha512(sibling), chunkIndex != null ? CryptoEngine.sha512(chunkIndex) : new byte[64]);
                // Uses the same field order as encryptBody's call, with the 26-byte prefix first;
                // encryptBody always passes label 0, so senderName must be 0 for a frame signed
                // there to verify.
                byte[] signingInput = buildAssociatedData(userId, senderDigest, keyHash, sourceType, senderHex, kind, body, senderName);
                if (!engine.verifySignature(sibling, sig, FRAME_TAG, signingInput)) {
                    throw new DecryptionException("decryption failed");
                }
            }
            return new DecryptedBody(kind, body);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Only version 2 with suite 2 or 3 is accepted; bytes 2 to 17 are returned as the nonce.
     */
    public static FrameHeader parseFrame(byte[] sealedData) {
        sealedData.getClass();
        if (12288 != sealedData.length) {
            CryptoEngine.throwInvalidInput(CryptoEngine.INSTANCE);
            throw null;
        }

        int suiteByte = sealedData[1] & 255;
        int versionByte = sealedData[0] & 255;
        boolean isValidVersion = (versionByte == 2) && (suiteByte == 2 || suiteByte == 3);
        if (!isValidVersion || suiteByte < 2) {
            CryptoEngine.throwInvalidInput(CryptoEngine.INSTANCE);
            throw null;
        }

        // big-endian timestamp in bytes 18..25
        long value = 0L;
        for (int i = 18; i < 26; i++) {
            // For example, bytes 18 to 25 of 00 00 00 00 00 00 01 2C give 300.
            value = (value << 8) | (sealedData[i] & 0xFFL);
        }

        byte[] headerBytes = ByteUtil.slice(sealedData, 2, 18);
        return new FrameHeader(suiteByte, value, headerBytes);
    }

    /**
     * Pads prefix into a frame of timestamp bytes with type version, signing first when senderKey
     * is 1 or 2, then seals it with frameKey. The signed data starts with the session's 26-byte
     * prefix and includes SHA-512 of the identity and of nonce (or 64 zeros), so decryptFrame must
     * rebuild the same pieces.
     */
    public static byte[] encryptBody(byte[] frameKey, int suiteId, int senderKey, String payload, String receiverKey, SessionKey sessionKey, int version, byte[] prefix, KeyBundle keyBundle, int timestamp, byte[] nonce) {
        byte[] signature = null;
        if (senderKey == 1 || senderKey == 2) {
            if (keyBundle == null) {
                CryptoEngine.throwInvalidInput(CryptoEngine.INSTANCE);
                throw null;
            }

            byte[] senderHash = CryptoEngine.sha512((byte[]) keyBundle.identity);
            byte[] receiverHash = nonce != null ? CryptoEngine.sha512(nonce) : new byte[64];
            byte[] fullKey = ByteUtil.concat(senderHash, receiverHash);
            Function2 signer = (Function2) keyBundle.signer;
            byte[] backend = (byte[]) sessionKey.backend;
            byte[] metadata = buildAssociatedData(backend, senderKey, fullKey, receiverKey, payload, version, prefix, 0);
            signature = (byte[]) signer.invoke(FRAME_TAG, metadata);
            // The length is fixed because decryptFrame slices exactly 4697 bytes after the
            // payload.
            if (4697 != signature.length) {
                CryptoEngine.throwInvalidInput(CryptoEngine.INSTANCE);
                throw null;
            }
        }

        byte[] payloadFrame = encodeHeader(version, timestamp, prefix, signature);
        // This context string is what decryptFrame rebuilds as senderDigest + ":" + senderHex when
        // opening.
        String aad = senderKey + ":" + payload;
        byte[] cache = (byte[]) sessionKey.cache;
        String hexId = digestHex(cache);
        long timeCreated = sessionKey.timestamp;
        return CryptoEngine.seal(frameKey, payloadFrame, suiteId, receiverKey, aad, hexId, timeCreated, 128);
    }

    /**
     * Seals frameType under payload as the key, with context "self:" + role + ":" + chatId. 94 is
     * 32 + 62, the same growth that seal's length check implies, so only a 32-byte value passes,
     * and computeTag demands 32 bytes back.
     */
    public static byte[] sealSelf(int suiteId, int role, long timestamp, String chatId, String senderHex, byte[] payload, byte[] frameType, byte[] rawFrame) {
        byte[] sealed = CryptoEngine.seal(payload, frameType, suiteId, senderHex, "self:" + role + ":" + chatId, digestHex(rawFrame), timestamp, 128);
        if (94 == sealed.length) {
            return sealed;
        }
        CryptoEngine.throwInvalidInput(CryptoEngine.INSTANCE);
        throw null;
    }

    /**
     * Concatenates, in order: frameKey, one version byte, frameType, the length-prefixed UTF-8
     * senderHex, label as 4 big-endian bytes, the length-prefixed UTF-8 receiverKey, one byte of
     * timestamp, then payload. Signer and verifier must pass the fields in this exact order.
     */
    public static byte[] buildAssociatedData(byte[] frameKey, int version, byte[] frameType, String senderHex, String receiverKey, int timestamp, byte[] payload, int label) {
        senderHex.getClass();
        payload.getClass();
        byte[] card = new byte[]{(byte) version};
        byte[] base = ByteUtil.concat(frameKey, card);
        byte[] header = ByteUtil.concat(base, frameType);
        byte[] lengthPrefix = CryptoEngine.INSTANCE.lengthPrefix(senderHex.getBytes(Charsets.UTF_8));
        byte[] stamps = ByteUtil.concat(header, lengthPrefix);
        byte[] labelBytes = new byte[4];
        labelBytes[0] = (byte) (label >>> 24);
        labelBytes[1] = (byte) (label >>> 16);
        labelBytes[2] = (byte) (label >>> 8);
        labelBytes[3] = (byte) (label & 255);
        byte[] withSuffix = ByteUtil.concat(stamps, labelBytes);

        byte[] receiverBytes = receiverKey.getBytes(Charsets.UTF_8);
        byte[] prefix = CryptoEngine.INSTANCE.lengthPrefix(receiverBytes);
        byte[] stageBytes = ByteUtil.concat(withSuffix, prefix);
        // Only the low 8 bits of timestamp are kept, which is enough for the kind values 1 to 4
        // passed here.
        byte[] timestampByte = new byte[]{(byte) timestamp};
        byte[] augmentedAssociatedData = ByteUtil.concat(stageBytes, timestampByte);
        return ByteUtil.concat(augmentedAssociatedData, payload);
    }

    /**
     * Splits a header frame from buildHeaderFrame into the 26-byte prefix, the 1602-byte key part
     * (bytes 26 to 1627) and the sealed body, requiring byte 1 of both parts to equal the prefix
     * suite.
     */
    public static FrameSet parseSealed(byte[] senderKey) {
        FrameHeader header = parseFrame(senderKey);
        byte[] keyPart = ByteUtil.slice(senderKey, 26, 1628);
        byte[] bodyPart = ByteUtil.slice(senderKey, 1628, senderKey.length);
        int keySuite = keyPart[1] & 255;
        int suite = header.suite;
        if (keySuite != suite || (bodyPart[1] & 255) != suite) {
            CryptoEngine.throwInvalidInput(CryptoEngine.INSTANCE);
            throw null;
        }
        return new FrameSet(ByteUtil.slice(senderKey, 0, 26), header, keyPart, bodyPart);
    }

    /**
     * Reverses sealSelf by opening the 94-byte prefix with payload as the key, under "self:" + dir
     * + ":" + chatId and the nonce's digestHex. version must equal byte 1, which is the suite
     * sealSelf was given, and the recovered key must be 32 bytes.
     */
    public static byte[] computeTag(int dir, int version, long timestamp, String chatId, String senderHex, byte[] payload, byte[] prefix, byte[] nonce) {
        if (prefix.length != 94 || (prefix[1] & 255) != version) {
            CryptoEngine.throwInvalidInput(CryptoEngine.INSTANCE);
            throw null;
        }

        CryptoEngine engine = CryptoEngine.INSTANCE;
        byte[] selfKey = engine.open(timestamp, senderHex, "self:" + dir + ":" + chatId, digestHex(nonce), payload, prefix);
        if (selfKey.length != 32) {
            CryptoEngine.throwInvalidInput(CryptoEngine.INSTANCE);
            throw null;
        }
        return selfKey;
    }

    /**
     * Casting to the type parameter makes the compiler treat any Throwable as unchecked. The
     * method always throws, and its RuntimeException return type lets callers write throw
     * rethrow(e).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        throw (T) x;
    }

    // The v2 helpers under the names CryptoKeyVault reads; CryptoEngine does the work.

    /** The shared generator for fresh v2 key material. */
    public static final SecureRandom secureRandom = CryptoEngine.random;

    /** The two-byte v2 header of a key or signature: version 2 and the suite. */
    public static byte[] versionTag(int suite) {
        return CryptoEngine.suiteHeader(suite);
    }

    public static byte[] longBytes(long value) {
        return CryptoEngine.longToBytes(value);
    }

    /** SHA-512. */
    public static byte[] hash(byte[] data) {
        return CryptoEngine.sha512(data);
    }

    /** Checks a hybrid v2 signature (Ed25519 and ML-DSA-87) made under context over message. */
    public static boolean verify(byte[] publicKey, byte[] signature, byte[] context, byte[] message) {
        return CryptoEngine.INSTANCE.verifySignature(publicKey, signature, context, message);
    }

    /** The 1602-byte v2 KEM public key of a 98-byte private key. */
    public static byte[] kemPublicKey(byte[] privateKey) {
        return CryptoEngine.INSTANCE.encodePublicKey(privateKey);
    }
}
