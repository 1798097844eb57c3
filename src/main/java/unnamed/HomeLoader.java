/*
 * The function reference AppViewModel::loadHome that the search helper keeps, so a new friend or
 * request reloads the home lists.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class HomeLoader extends FunctionReferenceImpl implements Function0 {
    public final byte kind;

    public HomeLoader(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ((AppViewModel) this.receiver).loadHome();
        return Unit.INSTANCE;
    }
}
