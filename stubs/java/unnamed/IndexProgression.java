// Stand-in for the Kotlin standard library's IntProgression (first, last element actually reached, step).
package unnamed;

import kotlin.ranges.IntProgression;

public class IndexProgression {
    public final int first;
    public final int last;
    public final int step;

    public IndexProgression(int first, int last, int step) {
        this.first = first;
        this.last = IntProgression.Companion.fromClosedRange(first, last, step).getLast();
        this.step = step;
    }
}
