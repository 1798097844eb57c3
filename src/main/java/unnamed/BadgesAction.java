/*
 * Keeps the two collections and the flags of one renderUnreadBadges call, so that the composer can
 * repeat it.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;

/**
 * Restart lambda of UiHelpers.renderUnreadBadges (Navigation Compose's PopulateVisibleList, kind 2):
 * composes it again with the same arguments.
 */
public final class BadgesAction implements Function2Block {
    public final byte kind;
    public final int flags;
    public final List visibleEntries;
    public final Collection entries;

    public BadgesAction(byte kind, int flags, List visibleEntries, Collection entries) {
        this.kind = kind;
        this.flags = flags;
        this.visibleEntries = visibleEntries;
        this.entries = entries;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The arguments go in the callee's order, not the constructor's. The composer is cast to
        // ViewModel, and the stored flags are passed on with their lowest bit set.
        UiHelpers.renderUnreadBadges(this.visibleEntries, this.entries, (ViewModel) composer, this.flags | 1);
        return Unit.INSTANCE;
    }
}
