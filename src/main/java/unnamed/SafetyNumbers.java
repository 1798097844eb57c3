/*
 * Derives the codes two parties compare to check each other's keys. Byte fields are joined with
 * two-byte length prefixes, hashed with SHA-512 behind a salt that differs per purpose, rehashed
 * 5200 more times and cut to 30 bytes. toFiveDigitGroups turns a 30-byte value into 30 decimal
 * digits. Pair and group codes each pair such a numeric string with hex text from
 * formatFingerprint over a SHA-256 digest. String inputs go through decodeBytes; the string-taking
 * methods turn any decoding or hashing failure into null, while the byte-taking ones rethrow it
 * unchecked through sneakyThrow.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Iterator;

public final class SafetyNumbers {
    /**
     * Shared instance, used as the receiver of the compareUnsigned method reference in
     * computeGroupSafety.
     */
    public static final SafetyNumbers INSTANCE = new SafetyNumbers();

    /**
     * Each salt goes into the digest before the data, so the same input bytes give unrelated
     * digests in different derivations. Changing a salt changes every code derived with it, and
     * peers still using the old value will no longer match.
     */
    public static final byte[] SAFETY_V1_SALT =
            "Lockline-safety-v1".getBytes(TextCharsets.DEFAULT);

    public static final byte[] GROUP_SAFETY_V1_SALT =
            "Lockline-group-safety-v1".getBytes(TextCharsets.DEFAULT);

    public static final byte[] SAFETY_V2_SALT =
            "Lockline-safety-v2".getBytes(TextCharsets.DEFAULT);

    public static final byte[] GROUP_SAFETY_V2_SALT =
            "Lockline-group-safety-v2".getBytes(TextCharsets.DEFAULT);

    public static final byte[] PEER_SIGN_FINGERPRINT_V2_SALT =
            "LocklinePeerSignFingerprintV2".getBytes(TextCharsets.DEFAULT);

    public static final byte[] PEER_KEY_FINGERPRINT_V1_SALT =
            "LocklinePeerKeyFingerprintV1".getBytes(TextCharsets.DEFAULT);

    // Compares two byte arrays as unsigned bytes, shorter array first on a common prefix
    public static int compareUnsigned(byte[] first, byte[] second) {
        int min = Math.min(first.length, second.length);
        for (int i = 0; i < min; i++) {
            // Masking with 0xff reads bytes as 0 to 255, so 0x80 sorts after 0x7F: 128 - 127 = 1,
            // where signed bytes would give -128 - 127. Callers get the raw difference, not just
            // -1, 0 or 1.
            int difference = (first[i] & 0xff) - (second[i] & 0xff);
            if (difference != 0) {
                return difference;
            }
        }
        // When all shared bytes are equal the shorter array is smaller, so {1} comes before {1,
        // 0}.
        return first.length - second.length;
    }

    /**
     * Writes a two-byte big-endian length and then the bytes, so a 300-byte value gets the prefix
     * 0x01 0x2C. The prefix keeps field boundaries unambiguous, so the fields ab,c and a,bc hash
     * differently.
     */
    public static void writeLengthPrefixed(
            ByteArrayOutputStream stream,
            byte[] value
    ) throws IOException {
        if (value.length <= 65535) {
            stream.write(value.length >>> 8);
            stream.write(value.length & 0xFF);
            stream.write(value);
            return;
        }
        // A value longer than 65535 bytes cannot fit the prefix, so nothing is written and
        // Checks.fail is called instead.
        Checks.fail("anahtar çok uzun");
    }

    /**
     * Argument order matters because the fields are not sorted: deriveKey(a, b) and deriveKey(b,
     * a) differ. Any exception, including a checked one from the digest lookup, is rethrown
     * unchanged.
     */
    public static byte[] deriveKey(byte[] firstKey, byte[] secondKey) {
        try {
            ByteArrayOutputStream stream =
                    new ByteArrayOutputStream();

            writeLengthPrefixed(stream, firstKey);
            writeLengthPrefixed(stream, secondKey);

            byte[] input =
                    stream.toByteArray();

            MessageDigest digest;
            digest = MessageDigest.getInstance("SHA-512");
            digest.update(SAFETY_V2_SALT);
            digest.update(input);

            byte[] digestValue;
            // digest() also resets the MessageDigest, so each later round hashes only the previous
            // digest followed by the whole length-prefixed input.
            digestValue = digest.digest();

            // Key stretching
            for (int i = 0; i < 5200; i++) {
                digest.update(digestValue);
                digest.update(input);
                digestValue = digest.digest();
            }

            // Keeps the first 30 of the 64 SHA-512 bytes, which is exactly what toFiveDigitGroups
            // reads for one 30-digit string.
            return BytesUtil.copyOfRange(
                    digestValue,
                    0,
                    30
            );
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Returns null for a null, empty or undecodable value
    public static byte[] decodeBytes(String value) {
        byte[] decoded = null;
        if (value != null && value.length() > 0) {
            Object result;
            try {
                result = ByteDecoder.decode(value);
            } catch (Throwable e) {
                result = new FailureResult(e);
            }
            if (!(result instanceof FailureResult)) {
                decoded = (byte[]) result;
            }
        }
        return decoded;
    }

    /**
     * Returns null when either string fails to decode or when derivation throws. Otherwise it
     * returns deriveKey's 30 bytes, with the decoded values in the given order. The second string
     * is not decoded if the first one fails.
     */
    public static byte[] deriveKeyFromStrings(
            String signFingerprint1,
            String signFingerprint2
    ) {
        byte[] value1 = decodeBytes(signFingerprint1);
        if (value1 == null) {
            return null;
        }

        byte[] value2 = decodeBytes(signFingerprint2);
        if (value2 == null) {
            return null;
        }

        Object result;
        try {
            result = deriveKey(value1, value2);
        } catch (Throwable e) {
            result = new FailureResult(e);
        }
        return (byte[]) (result instanceof FailureResult ? null : result);
    }

    /**
     * Hashes the record's fields in a fixed order under the v1 salt, with the same stretching and
     * truncation as deriveKey. A null mailbox is encoded like an empty one, and a zero-length
     * field always comes fourth. The abuse token is appended only when it is non-empty, so a null
     * token and an empty one give the same hash. Both fingerprints must be non-null, since their
     * length is read.
     */
    public static byte[] deriveRecordHash(IdentityRecord record) {
        try {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();

            writeLengthPrefixed(stream, record.signFingerprint);
            writeLengthPrefixed(stream, record.keyFingerprint);

            byte[] output0 = record.mailbox;
            if (output0 == null) {
                output0 = new byte[0];
            }

            writeLengthPrefixed(stream, output0);

            byte[] output1 = new byte[0];

            writeLengthPrefixed(stream, output1);

            byte[] abuseToken = record.abuseToken;
            if (abuseToken != null && abuseToken.length != 0) {
                writeLengthPrefixed(
                        stream,
                        abuseToken
                );
            }

            byte[] input = stream.toByteArray();

            MessageDigest digest = MessageDigest.getInstance("SHA-512");
            digest.update(SAFETY_V1_SALT);
            digest.update(input);

            byte[] digestValue = digest.digest();

            // Key stretching
            for (int i = 0; i < 5200; i++) {
                digest.update(digestValue);
                digest.update(input);

                digestValue = digest.digest();
            }

            return BytesUtil.copyOfRange(
                    digestValue,
                    0,
                    30
            );
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Turns every 5 bytes of the first 30 into a zero-padded five-digit group
    public static String toFiveDigitGroups(byte[] value) {
        StringBuilder builder = new StringBuilder();

        // Walks start offsets from indices.first to indices.last inclusive by step, after checking
        // that the progression is not empty. Each group reads value[start] to value[start + 4], so
        // value needs at least last + 5 bytes.
        IndexProgression indices = IndexUtils.step(IndexUtils.until(0, 30), 5);

        int current = indices.first;
        int last = indices.last;
        int step = indices.step;

        if (step > 0 && current <= last || step < 0 && last <= current) {
            int loopState = current;

            while (true) {
                long groupValue = 0;

                for (int i = 0; i < 5; i++) {
                    // Builds a 40-bit big-endian number from five bytes; the 0xFFL mask stops sign
                    // extension.
                    groupValue = groupValue << 8 | value[loopState + i] & 0xFFL;
                }

                // Keeps the low five decimal digits and pads them to width 5: bytes 00 00 00 01 00
                // give 256, written as 00256.
                long fiveDigits =
                        groupValue % 100000L;

                builder.append(
                        StringUtils.padStart(
                                5,
                                String.valueOf(fiveDigits)
                        )
                );

                if (loopState == last) {
                    break;
                }

                loopState += step;
            }
        }

        return builder.toString();
    }

    public static SafetyCode computePairSafety(
            byte[] signFingerprint1,
            byte[] signFingerprint2
    ) {
        try {
            // Anahtarlar işaretsiz bayt sırasına göre dizilir;
            // böylece iki tarafta da aynı kod üretilir
            CipherOutput ordered;

            if (compareUnsigned(signFingerprint1, signFingerprint2) <= 0)
                ordered = new CipherOutput(signFingerprint1, signFingerprint2);
            else
                ordered = new CipherOutput(signFingerprint2, signFingerprint1);

            byte[] firstFingerprint = (byte[]) ordered.first;

            byte[] secondFingerprint = (byte[]) ordered.second;

            // Sixty digits in all, thirty from each fingerprint in sorted order, so each
            // fingerprint needs at least 30 bytes.
            String numericCode =
                    toFiveDigitGroups(firstFingerprint)
                            .concat(toFiveDigitGroups(secondFingerprint));

            // The text code hashes the same sorted pair, so it also matches on both sides.
            MessageDigest digest = MessageDigest.getInstance("SHA-256");

            digest.update(firstFingerprint);
            digest.update(secondFingerprint);

            byte[] digestValue = digest.digest();

            String textualCode =
                    formatFingerprint(
                            digestValue
                    );

            return new SafetyCode(
                    numericCode,
                    textualCode
            );
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Hashes the group id, the member count as two big-endian bytes, then every member key in
     * unsigned byte order, so the list's order does not change the result and duplicate keys are
     * each hashed. Only the low 16 bits of the count are used: 3 members give 0x00 0x03, and 300
     * give 0x01 0x2C.
     */
    public static SafetyCode computeGroupSafety(ArrayList memberKeys, byte[] groupId) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-512");

            digest.update(groupId);

            byte sizeHigh = (byte) (memberKeys.size() >>> 8);
            byte sizeLow = (byte) memberKeys.size();

            digest.update(
                    new byte[]{
                            sizeHigh,
                            sizeLow
                    }
            );

            MethodRef compareReference = new MethodRef(2, INSTANCE, SafetyNumbers.class,
                    "compareUnsigned", "compareUnsigned([B[B)I", 0, (byte) 3);

            Iterator iterator = IterableUtils.sortedWith(
                    memberKeys,
                    new FunctionComparator(
                            compareReference,
                            (byte) 1
                    )
            ).iterator();
            while (iterator.hasNext()) {
                digest.update(
                        (byte[]) iterator.next()
                );
            }

            byte[] digestValue = digest.digest();

            // Bytes 0 to 29 and 30 to 59 of the 64-byte SHA-512 digest give 60 digits; the last
            // four bytes play no part in the numeric code.
            String numericCode =
                    toFiveDigitGroups(
                            BytesUtil.copyOfRange(
                                    digestValue,
                                    0,
                                    30
                            )
                    ).concat(
                            toFiveDigitGroups(
                                    BytesUtil.copyOfRange(
                                            digestValue,
                                            30,
                                            60
                                    )
                            )
                    );

            // The text code is a SHA-256 of the full SHA-512 digest, not of the inputs themselves.
            byte[] hashed =
                    MessageDigest.getInstance("SHA-256").digest(
                            digestValue
                    );

            String textualCode =
                    formatFingerprint(
                            hashed
                    );

            return new SafetyCode(
                    numericCode,
                    textualCode
            );
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Hex of the first 20 bytes, in space-separated groups of four
    public static String formatFingerprint(byte[] digestValue) {
        // The hex text is cut into four-character chunks joined by single spaces; 20 bytes give 40
        // characters, which makes ten groups.
        return IterableUtils.joinToString(
                StringUtils.chunked(
                        4,
                        IterableUtils.joinToString(
                                BytesUtil.take(
                                        digestValue,
                                        20
                                ),
                                "",
                                null,
                                null,
                                new JoinTransform(
                                        (byte) 19
                                ),
                                30
                        )
                ),
                " ",
                null, null, null, 62
        );
    }

    /**
     * Returns null unless both server ids decode and hashing succeeds. The short code is the first
     * 8 bytes of a salted SHA-256 over the two mailboxes in argument order, so swapping the ids
     * gives a different code. The result's second field is null when none of the three optional
     * keys decode. Otherwise all three are joined with dots, including any that decoded to null.
     */
    public static RequestInfo computePeerFingerprint(
            String myServerId,
            String peerServerId,
            String primaryKey,
            String keyServer,
            String abuseToken
    ) {
        String peerVerificationCode;

        byte[] firstMailbox = decodeBytes(myServerId);
        byte[] peerMailbox;

        // peerServerId is decoded only after myServerId has decoded successfully.
        if (firstMailbox != null && (peerMailbox = decodeBytes(peerServerId)) != null) {
            Object result;
            try {
                MessageDigest digest = MessageDigest.getInstance("SHA-256");
                digest.update(PEER_KEY_FINGERPRINT_V1_SALT);

                digest.update(firstMailbox);
                digest.update(peerMailbox);

                byte[] digestValue = digest.digest();

                result =
                        IterableUtils.joinToString(
                                BytesUtil.take(digestValue, 8),
                                "",
                                null, null, new JoinTransform((byte) 21), 30
                        );
            } catch (Throwable e) {
                result = new FailureResult(e);
            }
            peerVerificationCode = (String) (result instanceof FailureResult ? null : result);
        } else {
            peerVerificationCode = null;
        }

        if (peerVerificationCode == null) {
            return null;
        }

        byte[] firstKey = decodeBytes(primaryKey);

        byte[] keyFingerprint1 =
                decodeBytes(
                        keyServer
                );

        byte[] keyFingerprint2 =
                decodeBytes(
                        abuseToken
                );
        boolean hasNoAdditionalKeys = (
                firstKey == null &&
                        keyFingerprint1 == null &&
                        keyFingerprint2 == null
        );

        if (hasNoAdditionalKeys) {
            return new RequestInfo(
                    peerVerificationCode,
                    null
            );
        }

        String serverKeyFingerprintString = IterableUtils.joinToString(
                ListUtils.listOf(
                        new byte[][]{firstKey, keyFingerprint1, keyFingerprint2}
                ),
                ".",
                null, null, new JoinTransform((byte) 20), 30
        );

        return new RequestInfo(
                peerVerificationCode,
                serverKeyFingerprintString
        );
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Declared to return RuntimeException so callers can write throw sneakyThrow(e) and
        // satisfy the compiler; it never returns normally.
        throw (T) thrown;
    }
}
