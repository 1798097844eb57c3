/*
 * Dispatches an event callback to the k93 held by the owner's g field, and the alpha byte chosen
 * at construction picks the action. Alpha 0 calls J and alpha 1 passes the first argument as a
 * packet to K. Alpha 2 forwards the first argument to k93.D only while the c flag is false. Any
 * other value calls G with the first argument as a string, or with null when no arguments are
 * given.
 */
package unnamed;

import java.util.logging.Logger;

public final class ActionRunner2 implements ju0 {
    public final byte alpha;
    public final f93 owner;

    public ActionRunner2(f93 owner, byte b) {
        this.alpha = b;
        this.owner = owner;
    }

    @Override
    public final void a(Object... args) {
        switch (this.alpha) {
            case 0:
                {
                    k93 socket = this.owner.g;
                    Logger logger = k93.n;
                    socket.J();
                    return;
                }
            case 1:
                {
                    k93 socket = this.owner.g;
                    oe2 packet = (oe2) args[0];
                    Logger logger = k93.n;
                    socket.K(packet);
                    return;
                }
            case 2:
                if (!this.owner.g.c) {
                    k93.D(this.owner.g, new Object[]{args[0]});
                }
                return;
            default:
                {
                    k93 socket = this.owner.g;
                    String str = args.length > 0 ? (String) args[0] : null;
                    Logger logger = k93.n;
                    socket.G(str);
                    return;
                }
        }
    }
}
