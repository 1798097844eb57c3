// Stand-in for the Compose runtime's Updater (Updater.set, Updater.init...) under the name UiHelpers uses: writes node properties.
package unnamed;

/** Hands each value to the node setter for the node being emitted (see Composer.applyToNode). */
public final class UpdaterSupport {
    public static void update(Object composer, Object setter, Object value) {
        ((Composer) composer).applyToNode(setter, value);
    }

    public static void updateCompositeKeyHash(Object composer, Object keyHash, Object setter) {
        ((Composer) composer).applyToNode(setter, keyHash);
    }

    public static void runAction(Object composer, Object operation) {
        ((Composer) composer).applyToNode(operation, null);
    }

    /** StateFlow.collectAsState(initial): the flow's snapshot state, which follows its writes. */
    public static StateValue collectAsState(StateFlowValue flow, Object initial, Object composer, int changed,
                                            int defaults) {
        return flow.state;
    }

    private UpdaterSupport() {
    }
}
