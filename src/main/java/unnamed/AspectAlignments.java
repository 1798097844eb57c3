/*
 * Static lookup table from alignment keywords to AlignMode constants, filled once when the class
 * loads and read by exact, case-sensitive key. The class is abstract and has no members beyond the
 * shared map.
 */
package unnamed;

import java.util.HashMap;

public abstract class AspectAlignments {

    /** Alignment keywords mapped to their AlignMode. */
    public static final HashMap alignments = new HashMap(10);

    static {
        // Ten entries fit the initial capacity of 10: the table rounds up to 16 slots with a
        // resize threshold of 12, so filling it never triggers a resize.
        AspectAlignments.alignments.put("none", AlignMode.none);
        AspectAlignments.alignments.put("xMinYMin", AlignMode.xMinYMin);
        AspectAlignments.alignments.put("xMidYMin", AlignMode.xMidYMin);
        AspectAlignments.alignments.put("xMaxYMin", AlignMode.xMaxYMin);
        AspectAlignments.alignments.put("xMinYMid", AlignMode.xMinYMid);
        AspectAlignments.alignments.put("xMidYMid", AlignMode.xMidYMid);
        AspectAlignments.alignments.put("xMaxYMid", AlignMode.xMaxYMid);
        AspectAlignments.alignments.put("xMinYMax", AlignMode.xMinYMax);
        AspectAlignments.alignments.put("xMidYMax", AlignMode.xMidYMax);
        AspectAlignments.alignments.put("xMaxYMax", AlignMode.xMaxYMax);
    }
}
