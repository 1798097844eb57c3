/*
 * A create dialog's confirm. Kind 2 (new community): creates the community from the name and
 * description holders, then tells the sink. Kind 0 (new group): creates the group from the name
 * and the picked friends' ids, then hands the created group to the sink.
 */
package unnamed;

import java.util.Set;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class CreateLambda implements v61 {
    public final CoroutineScope scope;
    public final CommunityState state;
    public final g71 sink;
    public final k52 name;
    public final k52 second;
    public final byte kind;

    public CreateLambda(CoroutineScope scope, CommunityState state, g71 sink, k52 name, k52 second, byte kind) {
        this.scope = scope;
        this.state = state;
        this.sink = sink;
        this.name = name;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        String text = (String) this.name.getValue();
        if (this.kind == 0) {
            this.state.createGroup(text, (Set) this.second.getValue(), this.sink);
        } else {
            this.state.create(text, (String) this.second.getValue());
            this.sink.g(Unit.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
