/*
 * Adapts a two-argument function call into a Dispatcher.dispatch call. The constructor stores the
 * owner, target, label, dispatcher and mode, and invoke forwards them with the given Composer and
 * a fixed Flags.get(3073) value, then returns Unit.
 */
package unnamed;

public final class CallbackAction implements Function2 {
    public final ComposeElement owner;
    public final ValueProvider target;
    public final String label;
    public final SectionContent dispatcher;
    public final byte mode;

    public CallbackAction(ComposeElement owner, ValueProvider target, String label, SectionContent dispatcher, int flags, int mode) {
        this.owner = owner;
        this.target = target;
        this.label = label;
        this.dispatcher = dispatcher;
        // Narrowing to byte keeps only the low 8 bits of mode.
        this.mode = (byte) mode;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        Composer composerInstance = (Composer) composer;
        ((Integer) flags).intValue();
        int changedFlags = Flags.get(3073);
        Dispatcher.dispatch(owner, target, label, dispatcher, composerInstance, changedFlags, mode);
        return Unit.INSTANCE;
    }
}
