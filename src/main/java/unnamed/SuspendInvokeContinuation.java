/*
 * Holds the state of a suspended processIncoming call: fields keep the values that call needs
 * across suspension, and s, when resumed with a result, stores it and calls processIncoming again
 * with a null first argument and this object.
 */
package unnamed;

/** Suspend-call state for {@link PushNotificationHandler#processIncoming}. */
public final class SuspendInvokeContinuation extends h80 {
    public k91 holder;
    public String key;
    public Monitor lock;
    public long startTime;
    public long endTime;
    public Object inputValue;
    public int stateBits;
    public final PushNotificationHandler delegate;

    public SuspendInvokeContinuation(PushNotificationHandler delegate, f80 completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object s(Object input) {
        this.inputValue = input;
        // The top bit is ORed in, so the lower bits of stateBits stay unchanged when
        // processIncoming is re-entered.
        this.stateBits |= 0x80000000;
        PushNotificationHandler target = this.delegate;
        Object result = target.processIncoming(null, this);
        return result;
    }
}
