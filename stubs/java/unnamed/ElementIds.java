// Stand-in for Compose UI's modifier-element id counter (the static one that pointer-input and semantics elements draw from) under the name HomeScreenContent reads it by.
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class ElementIds {
    public static final AtomicInteger counter = new AtomicInteger(0);

    private ElementIds() {
    }
}
