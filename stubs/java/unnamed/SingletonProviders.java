// Stand-in for Dagger's DoubleCheck.provider (renamed): asks the wrapped provider once and keeps the value; hands on to Kotlin's synchronized lazy.
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class SingletonProviders {
    public static ValueProvider cached(ValueProvider provider) {
        Lazy value = LazyKt.lazy(provider::getValue);
        return value::getValue;
    }
}
