/*
 * An event collector that keeps a list of open events. Mode 0 adds enter events and removes the
 * origin of each exit event. Any other mode adds press events and removes the origin of each
 * release or response. After each event it writes whether the list is non-empty into hasItemsState
 * and returns Unit.INSTANCE.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Gelen olaylara göre listeye öğe ekler/çıkarır ve listenin boş olmadığını state'e yazar.
 */
public final class TrackedListUpdater implements EventCollector {
    public final byte mode;
    public final ArrayList items;       // add/remove edilen liste
    public final StringState hasItemsState; // state'e yazılan boolean state

    public TrackedListUpdater(ArrayList items,
                              StringState hasItemsState, byte mode) {
        this.mode = mode;
        this.items = items;
        this.hasItemsState = hasItemsState;
    }

    @Override
    public final Object onEvent(Object value, Continuation completion) {
        byte mode = this.mode;
        Object obj = value;
        Unit unit = Unit.INSTANCE;
        StringState hasItemsState = this.hasItemsState;
        ArrayList items = this.items;
        switch (mode) {
            case 0: {
                Value element = (Value) obj;
                if (element instanceof EnterEvent) {
                    items.add(element);
                } else if (element instanceof ExitEvent) {
                    // ArrayList.remove(Object) drops only the first equal element and does nothing
                    // when the origin is absent, so an unmatched exit leaves the list unchanged.
                    items.remove(((ExitEvent) element).origin);
                }
                // The state is written after every event, even one of another type that changed
                // nothing.
                hasItemsState.setValue(!items.isEmpty());
                return unit;

            }

            default: {
                Value upd = (Value) obj;
                if (upd instanceof PressEvent) {
                    items.add(upd);
                } else if (upd instanceof ReleaseEvent) {
                    items.remove(((ReleaseEvent) upd).origin);
                } else if (upd instanceof Response) {
                    // Both a release and a response end the press named by their origin.
                    items.remove(((Response) upd).origin);
                }
                hasItemsState.setValue(!items.isEmpty());
                return unit;
            }
        }
    }
}
