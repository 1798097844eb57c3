// Stand-in for the Kotlin standard library's Regex (whole-text match).
package unnamed;

import kotlin.text.Regex;

public final class RegexPattern {
    public final Regex regex;

    public RegexPattern(String pattern) {
        this.regex = new Regex(pattern);
    }

    public boolean matches(String text) {
        return this.regex.matches(text);
    }
}
