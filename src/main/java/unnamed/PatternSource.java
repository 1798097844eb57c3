/*
 * Holds a pattern string, a time and a root node, and compiles the string on demand through
 * PatternParser. It returns null when there is no string or when the string fails to compile.
 */
package unnamed;

import java.util.regex.Pattern;

public final class PatternSource extends BasePatternSource {
    public final String pattern;
    public final long time;
    public final RootNode root;

    public PatternSource(String str, long j, RootNode rootNode) {
        this.pattern = str;
        this.time = j;
        this.root = rootNode;
    }

    @Override
    public final Node getRoot() {
        return this.root;
    }

    @Override
    public final long getTime() {
        return this.time;
    }

    @Override
    public final PatternResult parse() {
        String str = this.pattern;

        if (str != null) {
            Pattern pattern = PatternResult.PATTERN;
            // An IllegalArgumentException from compile is swallowed, so an invalid pattern yields
            // null instead of propagating.
            try {
                return PatternParser.compile(str);
            } catch (IllegalArgumentException unused) {}
        }

        return null;
    }
}
