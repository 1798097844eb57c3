// Stand-in for the Kotlin standard library's Regex find helper (findNext): the first match at or after from, or null.
package unnamed;

import java.util.regex.Matcher;

public final class RegexHelper {
    public static RegexMatch match(Matcher matcher, int from, CharSequence input) {
        if (!matcher.find(from)) {
            return null;
        }
        return new RegexMatch(matcher.toMatchResult());
    }
}
