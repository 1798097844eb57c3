/*
 * The shared holder of the set that KcApplication loads at start through SetPreferences.
 */
package unnamed;

public final class SetState {
    public static final StateHolder flow = new StateHolder(EmptyElementSet.INSTANCE);
}
