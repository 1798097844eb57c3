/*
 * The one refusal the v2 frame openers give while the v2 frame reader is not joined to them.
 */
package unnamed;

final class V2Frames {
    static RuntimeException refused() {
        return V2Frames.<RuntimeException>sneaky(new DecryptionException("decryption failed"));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
