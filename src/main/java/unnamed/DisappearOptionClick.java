/*
 * The click of one chip of CommunityUi.DisappearSelector: hands the chip's index (0 off, 1 one
 * hour, 2 one day, 3 one week) to the selector's callback.
 */
package unnamed;

import kotlin.Unit;

public final class DisappearOptionClick implements v61 {
    public final AnimationSink onSelect;
    public final int index;
    public final byte kind;

    public DisappearOptionClick(AnimationSink onSelect, int index, byte kind) {
        this.onSelect = onSelect;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        this.onSelect.invoke(Integer.valueOf(this.index));
        return Unit.INSTANCE;
    }
}
