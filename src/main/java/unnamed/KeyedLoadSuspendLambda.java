/*
 * Coroutine body that runs RequestHelper.load with a captured key and options map. invoke casts
 * its two arguments, calls p to build a fresh instance bound to the given completion, and then
 * runs invokeSuspend on that copy with Unit. The mode byte is carried into each copy, and both of
 * its values take the same path.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Map;

public final class KeyedLoadSuspendLambda extends SuspendLambda implements TwoArgFunction {
    /**
     * p maps mode 0 to 0 and any other value to 1 in the copy it builds.
     */
    public final byte mode;
    public final String key;
    public final Map options;

    public KeyedLoadSuspendLambda(String key, Map options, Continuation continuation, byte mode) {
        super(2, continuation);
        this.mode = mode;
        this.key = key;
        this.options = options;
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        ScopeReceiver scope = (ScopeReceiver) receiver;
        Continuation completion = (Continuation) continuation;
        switch (mode) {
            case 0:
                return ((KeyedLoadSuspendLambda) p(completion, scope)).invokeSuspend(unit);
            default:
                return ((KeyedLoadSuspendLambda) p(completion, scope)).invokeSuspend(unit);
        }
    }

    @Override
    public final Continuation p(Continuation completion, Object value) {
        byte mode = this.mode;
        Map options = this.options;
        String key = this.key;
        switch (mode) {
            case 0:
                return new KeyedLoadSuspendLambda(key, options, completion, (byte) 0);
            default:
                return new KeyedLoadSuspendLambda(key, options, completion, (byte) 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        byte mode = this.mode;
        Map options = this.options;
        String key = this.key;
        switch (mode) {
            case 0: {
                ResultChecks.throwOnFailure(result);
                Charset charset = RequestHelper.DEFAULT_CHARSET;
                return RequestHelper.load(key, options);
            }
            default: {
                ResultChecks.throwOnFailure(result);
                Charset charset = RequestHelper.DEFAULT_CHARSET;
                return RequestHelper.load(key, options);
            }
        }
    }
}
