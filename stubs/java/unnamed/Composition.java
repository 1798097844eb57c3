// Stand-in for the Compose runtime's RecomposeScope (the result of endRestartGroup), under the name UiHelpers uses for it.
package unnamed;

/**
 * What endRestartGroup returns: callers store their restart lambda in it. The stand-in runtime
 * recomposes from the root, so the lambda is kept but not needed.
 */
public abstract class Composition {
    public Object updateBlock;
}
