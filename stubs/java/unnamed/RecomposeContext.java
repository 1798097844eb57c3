// Stand-in for the Compose runtime's Composer under the name AndroidUtils uses for it.
package unnamed;

/** Another name of the one composer object (see Composer). */
public abstract class RecomposeContext extends ComposeContext {
    protected RecomposeContext(ComposeContainer host, jh2 rootLocals) {
        super(host, rootLocals);
    }
}
