// Stand-in for kotlin.jvm.functions.Function0 under its obfuscated name v61: a function of no arguments, callable from Kotlin as one and as a ValueProvider (the app's name for it).
package unnamed;

import kotlin.jvm.functions.Function0;

public interface v61 extends Function0, ValueProvider {
    Object a();

    @Override
    default Object getValue() {
        return a();
    }

    @Override
    default Object invoke() {
        return a();
    }
}
