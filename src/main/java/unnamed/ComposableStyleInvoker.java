/*
 * Captures the styling arguments for JsonParsing.render and replays them on the stored state
 * object when invoked with a ComposeContext and an Integer. The Integer is only cast and
 * null-checked, and the return is always UnitValue.INSTANCE.
 */
package unnamed;

public final class ComposableStyleInvoker implements TwoArgFunction {
    public final JsonParsing state;
    public final boolean enabled;
    public final ResultCallback callback;
    public final ComposeModifier colors;
    public final Border border;
    public final MatchTarget typography;
    public final float width;
    public final float height;
    public final int flags;
    public final short lineWidth;

    public ComposableStyleInvoker(
            JsonParsing state,
            boolean enabled,
            ResultCallback callback,
            ComposeModifier colors,
            Border border,
            MatchTarget typography,
            float width,
            float height,
            int flags,
            int lineWidth) {
        this.state = state;
        this.enabled = enabled;
        this.callback = callback;
        this.colors = colors;
        this.border = border;
        this.typography = typography;
        this.width = width;
        this.height = height;
        this.flags = flags;
        // lineWidth is narrowed to a short, so values beyond its range wrap; e.g. 70000 is stored
        // as 4464.
        this.lineWidth = (short) lineWidth;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final ComposeContext composer = (ComposeContext) obj;
        ((Integer) obj2).getClass();
        // The update value comes from the stored flags with bit 0 set, not from the Integer
        // argument; e.g. 4 becomes 5.
        final int update = ChangeFlags.update(flags | 1);
        state.render(enabled, callback, colors, border, typography, width, height, composer, update, lineWidth);
        return UnitValue.INSTANCE;
    }
}
