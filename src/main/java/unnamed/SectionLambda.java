/*
 * Kind 0: sectionCard's restart block: composes the card again around the same content.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SectionLambda implements Function2 {
    public final SectionContent content;
    public final int changed;
    /**
     * invoke never reads this, so every kind composes sectionCard the same way.
     */
    public final byte kind;

    public SectionLambda(SectionContent content, int changed, byte kind) {
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // The second argument is ignored. The stored flags gain bit 0, so 2 is passed as 3.
        BridgeScreensKt.sectionCard(this.content, (Composer) composer, this.changed | 1);
        return Unit.INSTANCE;
    }
}
