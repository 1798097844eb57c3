// Stand-in for the Kotlin standard library's FilteringSequence (filter, or filterNot when sendWhen is 0).
package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class FilteringSequence implements Sequence {
    public final Sequence source;
    public final Function1 predicate;
    public final byte sendWhen;

    public FilteringSequence(Sequence source, Function1 predicate, byte sendWhen) {
        this.source = source;
        this.predicate = predicate;
        this.sendWhen = sendWhen;
    }

    @Override
    public Iterator iterator() {
        Sequence filtered = this.sendWhen != 0 ? SequencesKt.filter(this.source, this.predicate) : SequencesKt.filterNot(this.source, this.predicate);
        return filtered.iterator();
    }
}
