// Stand-in for the Kotlin standard library's sequence operations that take no function; kind 2 is sorted().
package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class TransformingSequence implements Sequence {
    public final Sequence source;
    public final byte kind;

    public TransformingSequence(Sequence source, byte kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Iterator iterator() {
        if (this.kind == 2) {
            return SequencesKt.sorted(this.source).iterator();
        }
        throw new IllegalStateException("unknown sequence kind " + this.kind);
    }
}
