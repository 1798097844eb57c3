// Stand-in for the Compose runtime's Composer under the name AvatarComponents and its neighbours use for it.
package unnamed;

/** Another name of the one composer object (see Composer). */
public abstract class ComposeContext extends ViewModel {
    protected ComposeContext(ComposeContainer host, jh2 rootLocals) {
        super(host, rootLocals);
    }
}
