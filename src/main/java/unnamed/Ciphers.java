package unnamed;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * The short code that pairs a device request with the account: HMAC-SHA256 under the account's
 * self key over a label and the requesting device's signing public key, cut to eight digits and
 * shown as two groups of four. Only a device that holds the self key can make the code that
 * comes with its request, so a request whose code does not match is flagged.
 */
public final class Ciphers {
    private static final byte[] LABEL = "ElvaDex-device-code-v1".getBytes(StandardCharsets.US_ASCII);

    public static String encode(byte[] devicePublicKey, byte[] selfKey) {
        byte[] mac;
        try {
            Mac hmac = Mac.getInstance("HmacSHA256");
            hmac.init(new SecretKeySpec(selfKey, "HmacSHA256"));
            hmac.update(LABEL);
            mac = hmac.doFinal(devicePublicKey);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        long value = ((mac[0] & 0x7FL) << 24) | ((mac[1] & 0xFFL) << 16) | ((mac[2] & 0xFFL) << 8) | (mac[3] & 0xFFL);
        String digits = String.format("%08d", value % 100000000L);
        return digits.substring(0, 4) + " " + digits.substring(4);
    }

    /** Spaces in the given code are ignored; the comparison takes the same time wherever it differs. */
    public static boolean matches(String code, byte[] devicePublicKey, byte[] selfKey) {
        String expected = encode(devicePublicKey, selfKey).replace(" ", "");
        String given = code.replace(" ", "");
        return MessageDigest.isEqual(expected.getBytes(StandardCharsets.US_ASCII), given.getBytes(StandardCharsets.US_ASCII));
    }
}
