/*
 * A two-slot holder whose meaning depends on the constructor used. It can hold a JSON token record
 * (token, appVersion, timestamp), a PeerV2Keys set paired with dh2.n for signature checks, a
 * size-bounded fb1 map in front of an e6 delegate, or two yu3 objects fed by update. Each method
 * casts backend and cache to the types stored by one particular constructor, so it only fits
 * instances built that way. The static encodeToken and parseToken methods convert the token form
 * to and from JSON text.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class TokenStore {
    public final Object backend;
    public final Object cache;
    public long timestamp;

    public TokenStore() {
        this.backend = new yu3();
        this.cache = new yu3();
    }

    public static String encodeToken(long serverTimestamp, String signature, String packageName) {
        // The JSON keys written here are the same ones parseToken reads back; an fk1 failure
        // yields null instead of a string.
        try {
            gk1 tokenJson = new gk1();
            tokenJson.r(signature, "token");
            tokenJson.r(packageName, "appVersion");
            tokenJson.q(serverTimestamp, "timestamp");
            return tokenJson.toString();
        } catch (fk1 e) {
            Log.w("FirebaseMessaging", "Failed to encode token: " + e);
            return null;
        }
    }

    public static TokenStore parseToken(String encodedToken) {
        if (TextUtils.isEmpty(encodedToken)) {
            return null;
        }
        // Only input starting with "{" is parsed as JSON. Any other text is a bare token, so "abc"
        // becomes token "abc" with a null appVersion and a timestamp of 0.
        if (encodedToken.startsWith("{")) {
            try {
                gk1 tokenJson = new gk1(encodedToken);
                return new TokenStore(tokenJson.h("token"), tokenJson.h("appVersion"), tokenJson.g("timestamp"));
            } catch (fk1 e) {
                Log.w("FirebaseMessaging", "Failed to parse token: " + e);
                return null;
            }
        }
        return new TokenStore(encodedToken, null, 0L);
    }

    public void update(long srcMax, long dstSize) {
        // The high and low 32 bits each hold a float.
        ((yu3) this.backend).a(Float.intBitsToFloat((int) (dstSize >> 32)), srcMax);
        ((yu3) this.cache).a(Float.intBitsToFloat((int) (dstSize & 0xffffffffL)), srcMax);
    }

    public byte[] decryptPayload(int keyId, String encodedKey) {
        PeerV2Keys sentPeerKeys = (PeerV2Keys) this.backend;
        try {
            // encodedKey must be exactly the decimal form of timestamp.
            if (!encodedKey.equals(String.valueOf(this.timestamp))) {
                return null;
            }
            String sigV2 = sentPeerKeys.sigV2;
            if (sigV2 == null) {
                return null;
            }
            byte[] sigV2Bytes = bs.a(sigV2);
            // keyId 0 returns the decoded own signing key with no device lookup, and negative ids
            // yield null.
            if (keyId == 0) {
                return sigV2Bytes;
            }
            if (keyId < 0) {
                return null;
            }
            String kemV2 = sentPeerKeys.kemV2;
            if (kemV2 == null) {
                return null;
            }
            byte[] kemV2Bytes = bs.a(kemV2);
            // The first device whose a equals keyId is chosen. A missing device, or one whose d is
            // true, leads to null.
            Iterator<ch2> iterator = sentPeerKeys.devices.iterator();
            Object obj = null;
            while (true) {
                if (iterator.hasNext()) {
                    Object next = iterator.next();
                    if (((ch2) next).a == keyId) {
                        obj = next;
                        break;
                    }
                } else {
                    break;
                }
            }
            ch2 targetDevice = (ch2) obj;
            if (targetDevice != null && !targetDevice.d) {
                byte[] sigPeerBytes = bs.a(targetDevice.b);
                byte[] verifyDataBytes = bs.a(targetDevice.c);
                // Layout: version byte 1, two longs, then the signature.
                if (verifyDataBytes.length <= 17 || verifyDataBytes[0] != 1) {
                    obj = null;
                } else {
                    ByteBuffer bBuf = ByteBuffer.wrap(verifyDataBytes);
                    bBuf.get();
                    long parsedSequence = bBuf.getLong();
                    long parsedSignedAt = bBuf.getLong();
                    obj = (parsedSequence < 0 || parsedSignedAt < 0) ? null : new vm0(parsedSequence, parsedSignedAt, ByteUtil.l(verifyDataBytes, 17, verifyDataBytes.length));
                }
                if (obj == null) {
                    return null;
                }
                byte[] signatureBytes = (byte[]) ((vm0) obj).i;
                long timestamp = this.timestamp;
                long sequence = ((vm0) obj).g;
                long signedAt = ((vm0) obj).h;
                // The reference value comes from the cache object. For example, with signedAt
                // 1,000,000, any value above 1,600,000 fails, and a signedAt of 0 skips the age
                // test.
                long longValue = ((Number) ((v61) this.cache).a()).longValue();
                // Signatures older than ten minutes are rejected.
                if (keyId <= 0 || ((signedAt != 0 && longValue > signedAt + 600000) || !Arrays.equals(kemV2Bytes, kemV2Bytes))) {
                    return null;
                }
                try {
                    // The signature must cover a message built from the timestamp, the key id, the
                    // sequence, signedAt, both signing keys and the KEM bytes. On success the
                    // peer's signing key bytes are returned.
                    if (!CryptoEngine.INSTANCE.verifySignature(sigV2Bytes, signatureBytes, zl1.a, zl1.a(timestamp, keyId, sequence, signedAt, sigV2Bytes, sigPeerBytes, kemV2Bytes))) {
                        return null;
                    }
                    return sigPeerBytes;
                } catch (DecryptionException e) {
                    return null;
                }
            }
            return null;
        } catch (Throwable th) {
            return null;
        }
    }

    public void put(j02 state, ue1 data, Map map, long size) {
        fb1 lruCache = (fb1) this.cache;
        long maxSize = lruCache.g;
        Map entries = (LinkedHashMap) lruCache.i;
        // Entries up to maxSize go into the LinkedHashMap. h becomes d() plus g of the new entry.
        // When an entry is replaced, g of the old entry is subtracted and b is told of the swap.
        // After that, h is called with the limit.
        if (size <= maxSize) {
            sp2 entry = new sp2(data, map, size);
            Object previous = entries.put(state, entry);
            long currentSize = lruCache.d();
            lruCache.h = lruCache.g(state, entry) + currentSize;
            if (previous != null) {
                lruCache.h = lruCache.d() - lruCache.g(state, previous);
                lruCache.b(state, previous, entry);
            }
            lruCache.h(lruCache.g);
            return;
        }
        // Too large for the cache: drop any cached entry and hand it to the backend.
        Object removed = entries.remove(state);
        if (removed != null) {
            lruCache.h = lruCache.d() - lruCache.g(state, removed);
            lruCache.b(state, removed, null);
        }
        ((e6) this.backend).i(state, data, map, size);
    }

    public TokenStore(long maxSize, e6 delegate) {
        // maxSize is kept in timestamp as well as being passed to the fb1 cache, which also
        // receives this instance.
        this.timestamp = maxSize;
        this.backend = delegate;
        this.cache = new fb1(this, maxSize);
    }

    public TokenStore(long timestamp, PeerV2Keys peerV2Keys) {
        // dh2.n supplies the value that decryptPayload compares against signedAt.
        dh2 clock = dh2.n;
        this.timestamp = timestamp;
        this.backend = peerV2Keys;
        this.cache = clock;
    }

    /**
     * Used by parseToken, with backend holding the token string and cache holding appVersion.
     */
    public TokenStore(Serializable signature, Serializable packageName, long expiryTimeMillis) {
        this.backend = signature;
        this.cache = packageName;
        this.timestamp = expiryTimeMillis;
    }
}
