// Stand-in for kotlin.jvm.functions.Function2 (obfuscated): a two-argument function whose f is invoke, callable from Kotlin as one.
package unnamed;

import kotlin.jvm.functions.Function2;

/** Typed with Object throughout, so that a SuspendLambda (a Function of Object) may implement it. */
public interface k71 extends Function2<Object, Object, Object> {
    Object f(Object obj, Object obj2);

    @Override
    default Object invoke(Object obj, Object obj2) {
        return f(obj, obj2);
    }
}
