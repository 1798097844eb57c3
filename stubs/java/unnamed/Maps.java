// Stand-in for the Kotlin standard library's MapsKt: the capacity a hash map needs for an expected size.
package unnamed;

public final class Maps {
    public static int mapCapacity(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }
}
