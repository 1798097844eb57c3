// Stand-in for kotlin.jvm.functions.Function0 under its obfuscated name v61: a function of no arguments, callable from Kotlin as one.
package unnamed;

import kotlin.jvm.functions.Function0;

public interface v61 extends Function0 {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
