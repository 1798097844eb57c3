/*
 * Holds the arguments of one labeled-row call and replays them when invoked as a two-argument
 * function. The first argument must be a ComposeContext and the second an Integer, and the result
 * is always UnitValue.INSTANCE.
 */
package unnamed;

public final class ComposableInvoker implements TwoArgFunction {
    public final String label;
    public final String description;
    public final ComposeModifier icon;
    public final boolean enabled;
    public final Action shape;
    public final int flags;
    public final byte mask;

    public ComposableInvoker(
            String label,
            String description,
            ComposeModifier icon,
            boolean enabled,
            Action shape,
            int flags,
            int mask) {
        this.label = label;
        this.description = description;
        this.icon = icon;
        this.enabled = enabled;
        this.shape = shape;
        this.flags = flags;
        // Only the low 8 bits of mask survive the narrowing to byte; e.g. 0x1FF is stored as -1.
        this.mask = (byte) mask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final ComposeContext composer = (ComposeContext) obj;
        ((Integer) obj2).getClass();
        // The Integer argument is not used here; bit 0 of the stored flags is forced on before
        // ChangeFlags.update, so stored 6 is passed as 7.
        final int update = ChangeFlags.update(flags | 1);
        UiHelpers.labeledRow(label, description, icon, enabled, shape, composer, update, mask);
        return UnitValue.INSTANCE;
    }
}
