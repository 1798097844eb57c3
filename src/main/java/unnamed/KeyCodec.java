/*
 * Creates and derives Ed25519 and ML-DSA-44 signing keys through Bouncy Castle, reads a stored key
 * pair from JSON, and turns JSON values into text. generateKeyPair draws two random 32-byte seeds,
 * derives each public key with the two derivation methods below, and returns all four values as
 * Base64 text. formatJsonValue dispatches on the value's type. It hands object and array entries
 * to JsonEntryFormatter and sends Double and Float values to doubleToJsonString, which rebuilds
 * the number text from String.valueOf.
 */
package unnamed;

import java.security.SecureRandom;
import java.util.Iterator;

import org.bouncycastle.crypto.params.Ed25519PrivateKeyParameters;
import org.bouncycastle.pqc.crypto.mldsa.MLDSAParameters;
import org.bouncycastle.pqc.crypto.mldsa.MLDSAPrivateKeyParameters;

/**
 * Ed25519 / ML-DSA-44 anahtar yardımcıları ve JSON değer biçimlendirme.
 */
public final class KeyCodec {
    /** ML-DSA-44 sabit parametre nesnesi. */
    public static final MLDSAParameters mlDsa44 = MLDSAParameters.ml_dsa_44;

    /** Rastgele tohumlardan yeni anahtar çifti üret (Base64 metinleri). */
    public static SigningKeyPair generateKeyPair() {
        // One SecureRandom supplies both seeds, so the Ed25519 and ML-DSA keys are drawn
        // independently of each other.
        SecureRandom rng = new SecureRandom();

        byte[] ed25519Seed = new byte[32];
        rng.nextBytes(ed25519Seed);

        byte[] mlDsaSeed = new byte[32];
        rng.nextBytes(mlDsaSeed);

        int[] decodeTable = Base64Text.decodeTable;
        // The private halves kept in the pair are the 32-byte seeds themselves, and each public
        // key is derived from its seed.
        byte[] ed25519Pub = ed25519PublicKeyFromSeed(ed25519Seed);
        byte[] mlDsaPub = mlDsaPublicKeyFromPrivate(mlDsaSeed);

        // Argument order is Ed25519 public, Ed25519 seed, ML-DSA public, ML-DSA seed, each
        // Base64-encoded.
        return new SigningKeyPair(
                Base64Text.encode(ed25519Pub),
                Base64Text.encode(ed25519Seed),
                Base64Text.encode(mlDsaPub),
                Base64Text.encode(mlDsaSeed));
    }

    /** Seed'den Ed25519 public-key üret. */
    public static byte[] ed25519PublicKeyFromSeed(byte[] seed) {
        // Bouncy Castle Ed25519PrivateKeyParameters: tohum kabul eder.
        if (seed.length != 32) {
            // Any length other than 32 is rejected before Bouncy Castle sees it, and null is
            // returned if rejectArgument comes back.
            Preconditions.rejectArgument("Ed25519 tohumu 32 bayt olmalı");
            return null;
        }
        // Offset 0 reads the whole 32-byte seed, and getEncoded yields the raw Ed25519 public key
        // bytes.
        Ed25519PrivateKeyParameters priv = new Ed25519PrivateKeyParameters(seed, 0);
        return priv.generatePublicKey().getEncoded();
    }

    /** Public key üret. Private 32 baytsa seed kabul ediyoruz (ML-DSA-44 seed). */
    public static byte[] mlDsaPublicKeyFromPrivate(byte[] mlDsaPrivate) {
        // Only 32 or 2560 bytes pass; any other length is reported with the actual length in the
        // message.
        if (mlDsaPrivate.length != 32 && mlDsaPrivate.length != 2560) {
            Preconditions.rejectValue(MessageText.concat(
                    "ML-DSA-44 özel anahtarı 32 (tohum) veya 2560 bayt olmalı (gelen: ",
                    mlDsaPrivate.length, ")"));
            return null;
        }
        // Both accepted lengths go straight to MLDSAPrivateKeyParameters with the ML-DSA-44
        // parameter set, and the public key is encoded from the parameters it derives.
        MLDSAPrivateKeyParameters priv = new MLDSAPrivateKeyParameters(mlDsa44, mlDsaPrivate);
        return priv.getPublicKeyParameters().getEncoded();
    }

    /** JSON → StoredKeys. Boş alanlar null sayılır; ikisi de yoksa null döner. */
    public static StoredKeys parseKeyPair(JsonObject jsonObject) {
        if (jsonObject == null) return null;
        // Absent keys fall back to the empty default and are treated like empty values, so both
        // become null; for example, {"mldsa":"x"} gives StoredKeys(null, "x") and {} gives null.
        String ed = jsonObject.getString("ed25519", "");
        if (ed.length() <= 0) ed = null;
        String ml = jsonObject.getString("mldsa", "");
        if (ml.length() <= 0) ml = null;
        if (ed == null && ml == null) return null;
        return new StoredKeys(ed, ml);
    }

    /** JSON değerini metne çevirir. */
    public static String formatJsonValue(Object value) {
        // The JSON_NULL marker is checked first with equals, so a Java null value would throw
        // NullPointerException here instead of printing.
        if (value.equals(JsonObject.JSON_NULL)) return "null";
        // Keys from the object's iterator pass through a KeyFilter and a transform before they are
        // joined with ',' between braces. JsonEntryFormatter, given the object, formats each
        // element.
        if (value instanceof JsonObject) {
            JsonObject jo = (JsonObject) value;
            Iterator it = jo.keys();
            IteratorSequence keys = SequenceUtils.asSequence(it);
            KeyFilter keyFilter = new KeyFilter((byte) 17);
            FilteringSequence seq = new FilteringSequence(keys, keyFilter, (byte) 1);
            return SequenceUtils.joinToString(new TransformingSequence(seq, (byte) 2), ",", "{", "}",
                    new JsonEntryFormatter(value, (byte) 1), 24);
        }
        if (value instanceof JsonArray) {
            JsonArray arr = (JsonArray) value;
            // Indices 0 until the size of values are joined with ',' between brackets, and
            // JsonEntryFormatter, given the array, formats each index.
            return ListUtils.joinToString(
                    IntRanges.until(0, arr.values.size()), ",", "[", "]",
                    new JsonEntryFormatter(value, (byte) 2), 24);
        }
        if (value instanceof String) {
            return JsonObject.quote((String) value);
        }
        if (value instanceof Boolean) {
            return String.valueOf(value);
        }
        // Integers and longs print exactly. A Float is widened to double first, so 0.1f prints as
        // 0.10000000149011612, the widened value's digits.
        if (value instanceof Integer || value instanceof Long) {
            return value.toString();
        }
        if (value instanceof Double) {
            return doubleToJsonString(((Number) value).doubleValue());
        }
        if (value instanceof Float) {
            return doubleToJsonString((double) ((Number) value).floatValue());
        }
        // Any other type falls back to its toString.
        return value.toString();
    }

    /**
     * Sayıyı JSON metnine çevirir: NaN / sonsuz "null", sıfır "0" olur; diğerleri
     * anlamlı basamaklar ve üsse göre ondalık ya da bilimsel ("1.5e+21") gösterimle yazılır.
     */
    public static String doubleToJsonString(double value) {
        // NaN and infinities have no JSON number form, so they become null. Because -0.0 == 0.0 is
        // true, both zeros print as "0".
        if (Double.isNaN(value) || Double.isInfinite(value)) return "null";
        if (value == 0.0) return "0";

        Math.abs(value);
        String s = String.valueOf(value);

        int explicitExp;
        int eIdx = StringUtils.indexOfChar(s, 'E', 0, 6);
        // Java's scientific form "d.dddE±n" is split into the mantissa text and the integer
        // exponent, for example "1.5E21" into "1.5" and 21.
        if (eIdx >= 0) {
            String mantissa = s.substring(0, eIdx);
            explicitExp = Integer.parseInt(s.substring(eIdx + 1));
            s = mantissa;
        } else {
            explicitExp = 0;
        }

        boolean neg = StringUtils2.startsWith(s, "-", false);
        // All digits without sign and decimal point
        String intPart = StringUtils2.replaceAll(StringUtils.removePrefix(s, "-"), ".", "");
        String mant = StringUtils.removePrefix(s, "-");
        // iDot counts the mantissa digits before the point, or the whole length when there is no
        // point. Adding the E exponent gives the point's position measured from the start of
        // intPart.
        int iDot = StringUtils.containsChar(mant, '.') ? StringUtils.indexOfChar(mant, '.', 0, 6) : mant.length();
        int computedExp = iDot + explicitExp;       // net power of ten

        String withoutLeading = StringUtils.trimStart(intPart, '0');
        if (withoutLeading.length() == 0) return "0";

        String digits = StringUtils.trimEnd(withoutLeading, '0');
        if (digits.length() == 0) digits = "0";

        // Leading zeros in intPart shift the first significant digit right, so they are
        // subtracted. For "0.001", intPart is "0001", and expAdjusted becomes 1 - 3 = -2.
        int trimmedLeading = intPart.length() - StringUtils.trimStart(intPart, '0').length();
        int expAdjusted    = computedExp - trimmedLeading;

        int kLen = digits.length();
        String sign_prefix = neg ? "-" : "";

        // expAdjusted from 1 to 21 means that many integer digits. With no more significant digits
        // than that, the number prints as an integer: 100.0 gives digits "1", expAdjusted 3, and
        // "100".
        if (1 <= expAdjusted && expAdjusted < 22 && kLen <= expAdjusted) {
            // Integer-style: pad with trailing zeros
            int zeros = expAdjusted - kLen;
            return MathUtils.concat(sign_prefix, digits, StringUtils2.repeat(zeros, "0"));
        }
        // For example, 12.5 gives digits "125" and expAdjusted 2, so "12" and "5" are joined by a
        // point.
        if (1 <= expAdjusted && expAdjusted < 22 && kLen > expAdjusted) {
            // Decimal fraction
            String intOut  = digits.substring(0, expAdjusted);
            String fracOut = digits.substring(expAdjusted);
            return new StringBuilder(sign_prefix).append(intOut).append(".").append(fracOut).toString();
        }
        // Exponents from -5 to 0 print as a leading "0." plus -expAdjusted zeros; 0.001 gives "0."
        // + "00" + "1".
        if (-5 <= expAdjusted && expAdjusted < 1) {
            // Small fraction: 0.000ddd
            String zeros = StringUtils2.repeat(-expAdjusted, "0");
            return new StringBuilder(sign_prefix)
                    .append("0.").append(zeros).append(digits).toString();
        }
        // Scientific notation
        int exp = expAdjusted - 1;
        String mantOut = kLen == 1
                ? digits
                : MathUtils.concat(digits.substring(0, 1), ".", digits.substring(1));
        String expSign = exp >= 0 ? "+" : "-";
        return new StringBuilder(sign_prefix).append(mantOut).append("e")
                .append(expSign).append(Math.abs(exp)).toString();
    }
}
