/*
 * Runs a ComposeFunction once as a two-step coroutine. On the first resume state moves from 0 to 1
 * and body is invoked with receiver and this continuation, so a suspended body resumes here; the
 * second resume moves to 2 and returns its value. Any later resume fails with an illegal state
 * error.
 */
package unnamed;

public final class ResumeContinuation extends Continuation2 {
    public final ComposeFunction body;
    public byte state;
    public final Continuation receiver;

    public ResumeContinuation(final Continuation continuation, final CoroutineContextHolder context, final ComposeFunction body, final Continuation receiver) {
        super(continuation, context);
        this.body = body;
        this.receiver = receiver;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        switch (this.state) {
            default: {
                CoroutineErrors.illegalState("This coroutine had already completed");
                return null;
            }
            case 1: {
                // state is advanced before throwOnFailure, so a failed resume still counts as the
                // final step.
                this.state = 2;
                ResultKt.throwOnFailure(o);
                return o;
            }
            case 0: {
                this.state = 1;
                ResultKt.throwOnFailure(o);
                final ComposeFunction body = this.body;
                return body.invoke(this.receiver, this);
            }
        }
    }
}
