// Stand-in for the Kotlin standard library's SequencesKt (asSequence, joinToString).
package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class SequenceUtils {
    public static IteratorSequence asSequence(Iterator iterator) {
        return new IteratorSequence(iterator);
    }

    /** joinToString with no limit. */
    public static String joinToString(Sequence sequence, String separator, String prefix, String postfix, Function1 transform, int mask) {
        return SequencesKt.joinToString(sequence, separator, prefix, postfix, -1, "...", transform);
    }
}
