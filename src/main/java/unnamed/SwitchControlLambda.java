/*
 * Kind 3: a settings toggle row's click: the same as clicking its switch.
 */
package unnamed;

public final class SwitchControlLambda implements v61 {
    public final v61 onToggle;
    public final byte kind;

    public SwitchControlLambda(v61 onToggle, byte kind) {
        this.onToggle = onToggle;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        return this.onToggle.a();
    }
}
