/*
 * Holds a parent jl2, a required non-empty list of states, and one List slot per state in b, plus
 * two int counters and a flag.
 */
package unnamed;

import java.util.List;

public final class NestedPrefetchController {
    public int c;
    public int d;
    public boolean e;
    public final jl2 f;
    public final List states;
    public final List[] b;

    public NestedPrefetchController(jl2 parent, List states) {
        this.f = parent;
        this.states = states;
        this.b = new List[states.size()];
        if (!(!states.isEmpty())) {
            dh1.a("NestedPrefetchController shouldn't be created with no states");
        }
    }
}
