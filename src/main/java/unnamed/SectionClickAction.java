package unnamed;

import kotlin.Unit;

/**
 * A click in the chat sidebar: kind 1 selects a section, kind 2 a chat by its id. Either hands
 * its value to onSelected.
 */
public final class SectionClickAction implements Action0 {
    public final Function4id onSelected;
    public final Object value;
    public final byte kind;

    public SectionClickAction(Function4id onSelected, Object value, byte kind) {
        this.onSelected = onSelected;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.onSelected.invoke(this.value);
        return Unit.INSTANCE;
    }
}
