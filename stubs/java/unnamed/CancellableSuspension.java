// Stand-in for kotlinx.coroutines' CancellableContinuationImpl under the name ComposeUtils.kt makes it by; hands on to the real one.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CancellableContinuationImpl;

/** Made with (resume mode, delegate), the other way round from the real constructor. */
public final class CancellableSuspension {
    public final CancellableContinuationImpl impl;

    public CancellableSuspension(int resumeMode, Continuation delegate) {
        this.impl = new CancellableContinuationImpl(delegate, resumeMode);
    }

    public void initCancellability() {
        this.impl.initCancellability();
    }

    public CoroutineContext getContext() {
        return this.impl.getContext();
    }

    /** COROUTINE_SUSPENDED while suspended, else the result it completed with. */
    public Object getResult() {
        return this.impl.getResult();
    }
}
