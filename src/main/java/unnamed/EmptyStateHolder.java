/*
 * Holds one shared EmptyState, built with the argument zero, as a static constant.
 */
package unnamed;

public abstract class EmptyStateHolder {
    public static final EmptyState empty = new EmptyState(0);

}
