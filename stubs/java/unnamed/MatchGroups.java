// Stand-in for the Kotlin standard library's MatchGroupCollection: a group's text by index, or null when the group took no part.
package unnamed;

import java.util.regex.MatchResult;

public final class MatchGroups {
    private final MatchResult result;

    public MatchGroups(MatchResult result) {
        this.result = result;
    }

    public Object get(int index) {
        if (index < 0 || index > this.result.groupCount()) {
            return null;
        }
        return this.result.group(index);
    }
}
