/*
 * Kind 1: an add-member sheet row's add chip: hands the row's friend to the sheet's sink.
 */
package unnamed;

import kotlin.Unit;

public final class RowLambda implements v61 {
    public final g71 sink;
    public final Friend friend;
    public final byte kind;

    public RowLambda(g71 sink, Friend friend, byte kind) {
        this.sink = sink;
        this.friend = friend;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        this.sink.g(this.friend);
        return Unit.INSTANCE;
    }
}
