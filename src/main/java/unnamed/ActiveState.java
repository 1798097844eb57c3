/*
 * A singleton state whose only behavior is its "Active" text.
 */
package unnamed;

public final class ActiveState implements StateType {
    public static final ActiveState INSTANCE = new ActiveState();

    @Override
    public final String toString() {
        return "Active";
    }
}
