package unnamed;

/**
 * The envelope suite EnvelopeCipher seals with unless told otherwise: the version 1 hybrid suite,
 * which every reader of hybrid envelopes can open.
 */
public final class CipherDefaults {
    public static final String DEFAULT_CONTEXT = "x25519-mlkem768-hkdf256-aesgcm256";
}
