/*
 * passes the active flag unchanged to ActivatableBase and adds nothing else
 */
package unnamed;

public final class BooleanFlagRule extends ActivatableBase {
    public BooleanFlagRule(boolean active) {
        super(active);
    }
}
