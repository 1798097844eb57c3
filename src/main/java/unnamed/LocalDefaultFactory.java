package unnamed;

/**
 * Default-value factories of the app's composition locals, chosen by kind. Kind 1 is the tour
 * local's (TourSteps.localTourState): no controller.
 */
public final class LocalDefaultFactory implements kotlin.jvm.functions.Function0 {
    public final byte kind;

    public LocalDefaultFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 1:
                return null;
            default:
                throw new IllegalStateException("no default for kind " + this.kind);
        }
    }
}
