// Stand-in for an unidentified animation internal: what TaggedLambda kind 2 hands to ProgressAnimator.attach (the arc's source and start, and the slot that later holds the dispatcher); it only keeps them.
package unnamed;

import kotlin.jvm.internal.Ref;

public final class ArcSetup {
    public final PathSource source;
    public final PointValue start;
    public final Ref.ObjectRef slot;
    public final byte kind;

    public ArcSetup(PathSource source, PointValue start, Ref.ObjectRef slot, byte kind) {
        this.source = source;
        this.start = start;
        this.slot = slot;
        this.kind = kind;
    }
}
