// Stand-in for the Kotlin standard library's Charsets object (UTF-8 under two field names).
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class CharsetHolder {
    public static final Charset DEFAULT = StandardCharsets.UTF_8;
    public static final Charset charset = StandardCharsets.UTF_8;
}
