/*
 * Replays a stored text-layout call when invoked. Opcode 0 treats state as a TextLayout and calls
 * TextLayouts.layoutText; any other opcode treats state as a PaintSource and calls layoutTarget.
 * Both branches use the same text, modifier, offset and flags.
 */
package unnamed;

public final class LayoutWrapper implements TwoArgFunction {
    public final byte opcode;
    public final Object state;
    public final String text;
    public final ComposeModifier modifier;
    public final long offset;
    public final int flags;

    public LayoutWrapper(Object state, String text, ComposeModifier modifier, long offset, int flags, byte opcode) {
        this.opcode = opcode;
        this.state = state;
        this.text = text;
        this.modifier = modifier;
        this.offset = offset;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final int flags = this.flags;
        UnitValue unit;
        // state is declared as Object, so a mismatch between the opcode and the stored object only
        // shows up here as a ClassCastException.
        switch (opcode) {
            case 0 -> {
                unit = UnitValue.INSTANCE;
                final TextLayout layout = (TextLayout) state;
                final ComposeContext composer = (ComposeContext) obj;
                ((Integer) obj2).getClass();
                // Both branches set bit 0 of the stored flags before ChangeFlags.update; e.g. 8
                // becomes 9.
                final int update = ChangeFlags.update(flags | 1);
                TextLayouts.layoutText(layout, text, modifier, offset, composer, update);
            }
            default -> {
                unit = UnitValue.INSTANCE;
                final PaintSource painter = (PaintSource) state;
                final ComposeContext composer = (ComposeContext) obj;
                ((Integer) obj2).getClass();
                final int update = ChangeFlags.update(flags | 1);
                TextLayouts.layoutTarget(painter, text, modifier, offset, composer, update);
            }
        }
        return unit;
    }
}
