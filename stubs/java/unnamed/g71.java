// Stand-in for kotlin.jvm.functions.Function1 (renamed): a one-argument function, callable from Kotlin as one and a Lambda1 (the name ComposeUtils.kt gives it).
package unnamed;

import kotlin.jvm.functions.Function1;

public interface g71 extends Function1, Lambda1 {
    Object g(Object obj);

    @Override
    default Object invoke(Object obj) {
        return g(obj);
    }
}
