// Stand-in for kotlin.Unit's holder under the name HomeScreenContent returns it by: INSTANCE is the real kotlin.Unit.
package unnamed;

import kotlin.Unit;

public final class NoResult {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private NoResult() {
    }
}
