// Stand-in for the Kotlin standard library's MatchResult over a java.util.regex match.
package unnamed;

import java.util.regex.MatchResult;

public final class RegexMatch {
    private final MatchResult result;

    public RegexMatch(MatchResult result) {
        this.result = result;
    }

    public Object groups() {
        return new MatchGroups(this.result);
    }
}
