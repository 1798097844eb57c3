// Stand-in for the Compose runtime's RecomposeScope (the result of endRestartGroup), under the name AppUiUtils uses for it.
package unnamed;

/** Another name of the restart scope (see Composition). */
public abstract class ScopeUpdate extends Composition {
    public Object block;
}
