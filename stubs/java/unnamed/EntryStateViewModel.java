// Stand-in for Navigation compose's BackStackEntryIdViewModel: the id under which a destination's saveable state is kept, dropped with the view model.
package unnamed;

import java.lang.ref.WeakReference;
import java.util.UUID;

public final class EntryStateViewModel extends ViewModelBase {
    public final Object id = UUID.randomUUID();
    /** The saveable-state holder that keeps the state under id. */
    public WeakReference<ItemBinder> holderRef;

    /** The destination is gone for good, so its saved state goes too. */
    @Override
    public void onCleared() {
        ItemBinder holder = this.holderRef != null ? this.holderRef.get() : null;
        if (holder != null) {
            holder.onItemRecycled(this.id);
        }
    }
}
