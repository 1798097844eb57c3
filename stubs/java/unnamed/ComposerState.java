// Stand-in for the Compose runtime's Composer under the name ComposeUtils.kt uses for it.
package unnamed;

/** Another name of the one composer object (see Composer). */
public abstract class ComposerState extends RecomposeContext {
    protected ComposerState(ComposeContainer host, jh2 rootLocals) {
        super(host, rootLocals);
    }

    /** Never invalid: nothing is skipped, so every body computes its defaults again. */
    public final boolean defaultsInvalid() {
        return isDefaultsInvalid();
    }
}
