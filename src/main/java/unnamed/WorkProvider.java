/*
 * What the group helper reaches the view model through: the owner, for the signed-in account
 * and the realtime session that group sends go out on.
 */
package unnamed;

public final class WorkProvider {
    public final AppViewModel owner;

    public WorkProvider(AppViewModel owner) {
        this.owner = owner;
    }
}
