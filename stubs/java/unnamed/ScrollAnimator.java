// Stand-in for an unidentified animation internal: the holder whose current dispatcher WeakDispatcher checks before it forwards.
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class ScrollAnimator {
    public final AtomicReference current = new AtomicReference();
}
