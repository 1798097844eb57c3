// Stand-in for the Kotlin standard library's sequence functions (asSequence on an iterator) under the name NavGraph calls them by.
package unnamed;

import java.util.Iterator;

public final class Sequences {
    private Sequences() {
    }

    public static OnceSequence asSequence(Iterator iterator) {
        return new OnceSequence(iterator);
    }
}
