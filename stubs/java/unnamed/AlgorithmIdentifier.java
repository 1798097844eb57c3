// Stand-in for BouncyCastle's AlgorithmIdentifier: the OID and the optional parameters, filled in by the caller's inlined getInstance.
package unnamed;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;

public final class AlgorithmIdentifier {
    public ASN1ObjectIdentifier algorithm;
    public ASN1Encodable parameters;
}
