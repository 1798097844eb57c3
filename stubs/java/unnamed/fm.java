// Stand-in for Compose foundation's spacedBy alignment lambda under its obfuscated name fm; nothing is laid out, so it keeps only its kind.
package unnamed;

public final class fm {
    public final byte kind;

    public fm(byte kind) {
        this.kind = kind;
    }
}
