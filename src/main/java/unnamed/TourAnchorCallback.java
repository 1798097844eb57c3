package unnamed;

/**
 * The callbacks TourSteps.tourHighlight remembers for one target, chosen by kind. Kind 0 is the
 * DisposableEffect: the target registers with the controller while it is on screen and the kind 2
 * disposer it answers unregisters it. Kind 1 gets the element's coordinates when it is placed.
 */
public final class TourAnchorCallback implements g71, Runnable {
    public final TourController controller;
    public final String targetKey;
    public final byte kind;

    public TourAnchorCallback(TourController controller, String targetKey, byte kind) {
        this.controller = controller;
        this.targetKey = targetKey;
        this.kind = kind;
    }

    @Override
    public final Object g(Object value) {
        switch (this.kind) {
            case 0:
                this.controller.registerAnchor(this.targetKey);
                return new TourAnchorCallback(this.controller, this.targetKey, (byte) 2);
            case 1:
                this.controller.placeAnchor(this.targetKey, value);
                return kotlin.Unit.INSTANCE;
            default:
                run();
                return kotlin.Unit.INSTANCE;
        }
    }

    @Override
    public final void run() {
        this.controller.unregisterAnchor(this.targetKey);
    }
}
