/*
 * Checks that a direct message encrypted for two recipients decrypts for the receiver, and that
 * its pair of Ed25519 and ML-DSA signatures decides whether the result counts as verified,
 * unverified or unsigned. dmEvent encrypts the text for bob and alice and assembles the event
 * fields. It can also sign a payload built from those fields with alice's keys, or spoil either
 * the signed timestamp or the ciphertext. live runs a MessageDecryptor as bob, with a peer holding
 * alice's public keys, and returns its TextEventResult for the assertions.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.security.SecureRandom;
import java.util.*;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;

import org.bouncycastle.crypto.params.Ed25519PrivateKeyParameters;
import org.bouncycastle.crypto.signers.Ed25519Signer;
import org.bouncycastle.pqc.crypto.mldsa.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MessageDecryptTest {
    static SecureRandom rnd = new SecureRandom();
    static byte[] r(int n) { byte[] b = new byte[n]; rnd.nextBytes(b); return b; }

    /**
     * The ids key the recipient map, and their decimal strings key the wrapped-key map that
     * dmEvent reads back.
     */
    static final long ALICE = 7, BOB = 9;
    /**
     * JUnit builds a new instance for each test, so every test gets fresh random key bundles.
     */
    PqcKeyBundle bob = new PqcKeyBundle(r(32), r(64), r(32), null, null);
    PqcKeyBundle alice = new PqcKeyBundle(r(32), r(64), r(32), null, null);
    byte[] aliceEdSeed = r(32), aliceDsaSeed = r(32);
    /**
     * The public halves derived from alice's seeds go to the Peer in live, and the decryptor
     * checks signatures against them.
     */
    String aliceEdPub = Base64Codec.encode(new Ed25519PrivateKeyParameters(aliceEdSeed, 0).generatePublicKey().getEncoded());
    MLDSAPrivateKeyParameters aliceDsa = new MLDSAPrivateKeyParameters(MLDSAParameters.ml_dsa_44, aliceDsaSeed);
    String aliceDsaPub = Base64Codec.encode(aliceDsa.getPublicKeyParameters().getEncoded());

    static UploadOptions pub(PqcKeyBundle k) {
        return new UploadOptions(HybridEnvelope.x25519PublicKeyFromSeed(k.x25519Seed), HybridEnvelope.mlKemPublicKeyFromSeed(k.mlkemSeed));
    }

    /**
     * Signs the same payload with both of alice's keys and returns a JSON object holding the two
     * Base64 signatures.
     */
    String sign(byte[] payload) {
        Ed25519Signer ed = new Ed25519Signer();
        ed.init(true, new Ed25519PrivateKeyParameters(aliceEdSeed, 0));
        ed.update(payload, 0, payload.length);
        MLDSASigner dsa = new MLDSASigner();
        dsa.init(true, aliceDsa);
        dsa.update(payload, 0, payload.length);
        try {
            return "{\"ed25519\":\"" + Base64Codec.encode(ed.generateSignature()) + "\",\"mldsa65\":\"" + Base64Codec.encode(dsa.generateSignature()) + "\"}";
        } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * The signed payload uses bob's wrapped key and the unchanged ciphertext. tamperSig signs
     * msgTs + 1 while the event still carries msgTs, and tamperContent flips one bit of ciphertext
     * byte 5 after signing. An unsigned event has neither signatures nor msg_ts.
     */
    JsonObject dmEvent(String text, boolean signed, boolean tamperContent, boolean tamperSig, long msgTs) {
        Map rec = new LinkedHashMap();
        rec.put(BOB, pub(bob));
        rec.put(ALICE, pub(alice));
        // A LinkedHashMap keeps bob before alice, and the long ids are boxed to Long keys.
        UploadRecord up = EnvelopeCipher.encryptForRecipients(text, rec);
        JsonObject map = new JsonObject(up.encryptedKeys);
        String forBob = map.optString("9", ""), forAlice = map.optString("7", "");
        JsonObject ev = new JsonObject();
        ev.putLong(1234, "message_id");
        ev.putLong(ALICE, "from_id");
        String content = up.content;
        ev.putString(forBob, "encrypted_aes_key");
        ev.putString(forAlice, "encrypted_aes_key_sender");
        ev.putString(up.iv, "iv");
        ev.putString("2024-05-01T10:00:00Z", "timestamp");
        if (signed) {
            String sigs = sign(Cryptography.buildPayload("dm", ALICE, BOB, up.iv, content, forBob, null, msgTs));
            if (tamperSig) sigs = sign(Cryptography.buildPayload("dm", ALICE, BOB, up.iv, content, forBob, null, msgTs + 1));
            ev.putString(new JsonObject(sigs), "signatures");
            ev.putLong(msgTs, "msg_ts");
        }
        if (tamperContent) {
            byte[] c = Base64Codec.decode(content); c[5] ^= 1; content = Base64Codec.encode(c);
        }
        ev.putString(content, "content");
        return ev;
    }

    ChatMessageMapper mapper() {
        // The decryptor gets bob's bundle through this supplier, so it unwraps the key meant for
        // bob.
        return new ChatMessageMapper((Function0) () -> bob);
    }

    TextEventResult live(JsonObject ev) throws Exception {
        Peer peer = new Peer(ALICE, "alice", "none", "", null, null, aliceEdPub, aliceDsaPub);
        // runBlocking runs the decryptor on the test thread, with BOB as the reading account.
        return (TextEventResult) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new MessageDecryptor(mapper(), ev, BOB, peer, null, (byte) 1));
    }

    @Test
    public void directMessageDecryptsAndItsSignatureDecidesTheStatus() throws Exception {
        long ts = System.currentTimeMillis();
        TextEventResult ok = live(dmEvent("merhaba dünya", true, false, false, ts));
        assertEquals("merhaba dünya", ok.text);
        assertFalse(ok.unverified);
        assertFalse(ok.unsigned);
        // Only a verified signature lets the signed msg_ts become the message time.
        assertEquals(Long.valueOf(ts), ok.timestampMillis);

        TextEventResult badSig = live(dmEvent("merhaba", true, false, true, ts));
        assertTrue(badSig.unverified);
        // A signature over msgTs + 1 fails, so no timestamp is taken.
        assertNull(badSig.timestampMillis);

        TextEventResult tampered = live(dmEvent("merhaba", true, true, false, ts));
        // The flipped ciphertext bit changes what decrypts, and the signature no longer matches.
        assertNotEquals("merhaba", tampered.text);
        assertTrue(tampered.unverified);

        TextEventResult unsigned = live(dmEvent("selam", false, false, false, ts));
        assertTrue(unsigned.unsigned);
    }

    @Test
    public void disappearingTimerAndItsSettingNoticeNeedASignature() throws Exception {
        long ts = System.currentTimeMillis();
        TextEventResult timed = live(dmEvent(CharTable.encode("gizli", 2, false), true, false, false, ts));
        assertEquals("gizli", timed.text);
        // Timer setting 2 gives an expiry one day past msg_ts: ts + 86,400,000 ms.
        assertEquals(ts + 86400000L, timed.expiresAt);
        assertEquals(Integer.valueOf(1), live(dmEvent(CharTable.encode("", 1, true), true, false, false, ts)).systemNotice);
        // The same kind of notice without a signature yields no system notice.
        assertNull(live(dmEvent(CharTable.encode("", 3, true), false, false, false, ts)).systemNotice);
    }
}
