// Stand-in for the Kotlin standard library's Iterator.asSequence() (a sequence that can be iterated once).
package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class IteratorSequence implements Sequence {
    public final Sequence sequence;

    public IteratorSequence(Iterator iterator) {
        this.sequence = SequencesKt.asSequence(iterator);
    }

    @Override
    public Iterator iterator() {
        return this.sequence.iterator();
    }
}
