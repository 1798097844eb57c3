/*
 * Adapts an ActionOwner to ValueProvider: every getValue call runs owner.execute() and returns
 * Unit.INSTANCE, whatever the mode byte holds.
 */
package unnamed;

public final class UnitAction implements ValueProvider {
    public final byte mode;
    public final ActionOwner owner;

    public UnitAction(ActionOwner actionOwner, byte b) {
        this.mode = b;
        this.owner = actionOwner;
    }

    @Override
    public final Object getValue() {
        byte b = mode;
        switch (b) {
            case 0:
                owner.execute();
                return Unit.INSTANCE;
            default:
                owner.execute();
                return Unit.INSTANCE;
        }
    }
}
