// Stand-in for the Compose runtime's Composer under the name SettingsSectionComposable uses for it.
package unnamed;

/** Another name of the one composer object (see Composer). */
public abstract class ComposeComposer extends ComposerState {
    protected ComposeComposer(ComposeContainer host, jh2 rootLocals) {
        super(host, rootLocals);
    }

    /** shouldExecute */
    public final boolean shouldEmit(int parametersChanged, boolean flags) {
        return shouldExecute(parametersChanged, flags);
    }
}
