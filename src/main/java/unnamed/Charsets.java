/*
 * All lookups run in the static block, so any failure there surfaces as a class-initialization
 * error on first use.
 */
package unnamed;

import java.nio.charset.Charset;

/**
 * Standard charsets, looked up once when the class is loaded.
 */
public abstract class Charsets {

    /**
     * Seven-bit ASCII, also known as US-ASCII.
     */
    public static final Charset US_ASCII;

    public static final Charset UTF_8;

    public static final Charset ISO_8859_1;

    /**
     * Both volatile caches are never assigned in this class, so they start null.
     */
    public static volatile Charset cachedDefault;

    public static volatile Charset cachedFallback;

    static {
        // Every Java platform must support all six of these names, so each forName call finds its
        // charset.
        UTF_8 = Charset.forName("UTF-8");
        // The UTF-16 variants are looked up but not kept.
        Charset.forName("UTF-16");
        Charset.forName("UTF-16BE");
        Charset.forName("UTF-16LE");
        US_ASCII = Charset.forName("US-ASCII");
        ISO_8859_1 = Charset.forName("ISO-8859-1");
    }
}
