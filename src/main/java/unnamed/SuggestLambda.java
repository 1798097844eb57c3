/*
 * Kind 0: the bridge suggestion's button while Tor starts slowly: hides the suggestion and runs
 * the given action (the Snowflake bridge).
 */
package unnamed;

import kotlin.Unit;

public final class SuggestLambda implements ValueProvider {
    public final ValueProvider onClick;
    public final WritableState visible;
    public final byte kind;

    public SuggestLambda(ValueProvider onClick, WritableState visible, byte kind) {
        this.onClick = onClick;
        this.visible = visible;
        this.kind = kind;
    }

    @Override
    public final Object getValue() {
        this.visible.setValue(Boolean.FALSE);
        this.onClick.getValue();
        return Unit.INSTANCE;
    }
}
