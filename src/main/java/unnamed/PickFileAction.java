/*
 * The attach button of the chat and group screens (CommunityUi): opens the system picker for any
 * file type; the picked Uri comes back through the launcher's result callback. Both kinds do the
 * same.
 */
package unnamed;

import kotlin.Unit;

public final class PickFileAction implements v61 {
    public final ComposeDelegate launcher;
    public final byte kind;

    public PickFileAction(ComposeDelegate launcher, byte kind) {
        this.launcher = launcher;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        this.launcher.launch("*/*");
        return Unit.INSTANCE;
    }
}
