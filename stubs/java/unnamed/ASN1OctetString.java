// Stand-in for BouncyCastle's ASN1OctetString (the shared empty octets).
package unnamed;

public final class ASN1OctetString {
    public static final byte[] EMPTY_OCTETS = new byte[0];
}
