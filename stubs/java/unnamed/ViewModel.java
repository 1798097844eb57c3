// Stand-in for the Compose runtime's Composer under the name UiHelpers and its neighbours use for it.
package unnamed;

/** Another name of the one composer object (see Composer). */
public abstract class ViewModel extends UiComposer {
    protected ViewModel(ComposeContainer host, jh2 rootLocals) {
        super(host, rootLocals);
    }
}
