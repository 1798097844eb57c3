/*
 * The top bar title's click in a group or community chat: opens the manage screen of the id the
 * state holds; kind 0 a group's (group-manage/{id}), kind 1 a community's (community-manage/{id}).
 */
package unnamed;

import kotlin.Unit;

public final class NavigatorStateAction implements ValueProvider, Action0 {
    public final AppNavController navigator;
    public final ObservableState id;
    public final byte kind;

    public NavigatorStateAction(AppNavController navigator, ObservableState id, byte kind) {
        this.navigator = navigator;
        this.id = id;
        this.kind = kind;
    }

    @Override
    public final Object getValue() {
        Long value = (Long) this.id.getValue();
        if (value != null) {
            this.navigator.navigate((this.kind == 0 ? "group-manage/" : "community-manage/") + value);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke() {
        return getValue();
    }
}
