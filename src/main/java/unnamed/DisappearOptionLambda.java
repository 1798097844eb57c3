/*
 * A tab chip's click on the connection screen: its index becomes the selected tab.
 */
package unnamed;

import kotlin.Unit;

public final class DisappearOptionLambda implements ValueProvider {
    public final int index;
    public final WritableState selected;

    public DisappearOptionLambda(int index, WritableState selected) {
        this.index = index;
        this.selected = selected;
    }

    @Override
    public final Object getValue() {
        this.selected.setValue(Integer.valueOf(this.index));
        return Unit.INSTANCE;
    }
}
