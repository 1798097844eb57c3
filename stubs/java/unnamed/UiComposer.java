// Stand-in for the Compose runtime's Composer under the name the Ui screens use for it.
package unnamed;

/** Another name of the one composer object (see Composer). */
public abstract class UiComposer extends Composer {
    protected UiComposer(ComposeContainer host, jh2 rootLocals) {
        super(host, rootLocals);
    }
}
