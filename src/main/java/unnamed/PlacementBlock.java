package unnamed;

import kotlin.Unit;

/**
 * The placement blocks of ScreenContentLambda's measure blocks 0 and 1: the child is placed inset
 * by padding, on the x axis for kind 1 and on the y axis for kind 0.
 */
public final class PlacementBlock implements kotlin.jvm.functions.Function1 {
    public final Placeable placeable;
    public final int padding;
    public final byte kind;

    public PlacementBlock(Placeable placeable, int padding, byte kind) {
        this.placeable = placeable;
        this.padding = padding;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        if (this.kind == 1) {
            this.placeable.place(this.padding, 0);
        } else {
            this.placeable.place(0, this.padding);
        }
        return Unit.INSTANCE;
    }
}
