// Stand-in for BouncyCastle's ASN1BitString: getInstance hands on to the real one; contents is the pad-bits byte followed by the data, as BouncyCastle keeps it.
package unnamed;

public final class ASN1BitString {
    public final byte[] contents;

    public ASN1BitString(byte[] contents) {
        this.contents = contents;
    }

    public static ASN1BitString getInstance(Object obj) {
        org.bouncycastle.asn1.ASN1BitString bits = org.bouncycastle.asn1.ASN1BitString.getInstance(obj);
        byte[] data = bits.getBytes();
        byte[] contents = new byte[data.length + 1];
        contents[0] = (byte) bits.getPadBits();
        System.arraycopy(data, 0, contents, 1, data.length);
        return new ASN1BitString(contents);
    }
}
