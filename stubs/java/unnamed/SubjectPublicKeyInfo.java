// Stand-in for BouncyCastle's SubjectPublicKeyInfo: its two parts, filled in field by field by the caller's inlined getInstance.
package unnamed;

public final class SubjectPublicKeyInfo {
    public AlgorithmIdentifier algId;
    public ASN1BitString keyData;
}
