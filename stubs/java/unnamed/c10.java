// Stand-in for the Kotlin standard library's Charsets (obfuscated): a is UTF-8, b is US-ASCII.
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class c10 {
    public static final Charset a = StandardCharsets.UTF_8;
    public static final Charset b = StandardCharsets.US_ASCII;
}
