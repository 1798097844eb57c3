// Stand-in for the Kotlin standard library's CollectionsKt (collectionSizeOrDefault, throwIndexOverflow).
package unnamed;

import java.util.Collection;

public final class Collections2 {
    public static int sizeOrDefault(Iterable items, int defaultSize) {
        return items instanceof Collection ? ((Collection) items).size() : defaultSize;
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
