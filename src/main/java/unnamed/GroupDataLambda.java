/*
 * Kind 6: the group manage screen's sync effect: the first time the group is loaded, its name fills
 * the name holder.
 */
package unnamed;

import kotlin.Unit;

public final class GroupDataLambda implements k71 {
    public final GroupInfo info;
    public final k52 loaded;
    public final k52 name;
    public final Object completion;
    public final byte kind;

    public GroupDataLambda(GroupInfo info, k52 loaded, k52 name, Object completion, byte kind) {
        this.info = info;
        this.loaded = loaded;
        this.name = name;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public final Object f(Object scope, Object continuation) {
        if (this.info != null && !((Boolean) this.loaded.getValue()).booleanValue()) {
            this.name.setValue(this.info.name);
            this.loaded.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
