/*
 * Kind 2: the community manage screen's sync effect: the first time the community is loaded, its
 * name, description and admin-only flag fill the settings' holders.
 */
package unnamed;

import kotlin.Unit;

public final class CommunityDataLambda implements k71 {
    public final Community info;
    public final k52 loaded;
    public final k52 name;
    public final k52 description;
    public final k52 onlyAdminChat;
    public final Object completion;
    public final byte kind;

    public CommunityDataLambda(Community info, k52 loaded, k52 name, k52 description, k52 onlyAdminChat, Object completion, byte kind) {
        this.info = info;
        this.loaded = loaded;
        this.name = name;
        this.description = description;
        this.onlyAdminChat = onlyAdminChat;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public final Object f(Object scope, Object continuation) {
        if (this.info != null && !((Boolean) this.loaded.getValue()).booleanValue()) {
            this.name.setValue(this.info.name);
            this.description.setValue(this.info.description);
            this.onlyAdminChat.setValue(Boolean.valueOf(this.info.onlyAdminChat));
            this.loaded.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
