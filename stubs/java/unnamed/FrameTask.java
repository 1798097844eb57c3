// Stand-in for a Compose frame task (a kind-byte lambda under a renamed name) that TrafficNoiseCoroutine kind 2 builds for its runner and scope; nothing in the tree starts that kind.
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class FrameTask {
    public final AnimationRunner runner;
    public final CoroutineScope scope;
    public final int kind;

    public FrameTask(AnimationRunner runner, CoroutineScope scope, int kind) {
        this.runner = runner;
        this.scope = scope;
        this.kind = kind;
    }
}
