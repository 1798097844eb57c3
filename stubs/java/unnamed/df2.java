// Stand-in for the Kotlin standard library's Pair (obfuscated): g is first, h is second.
package unnamed;

public final class df2 {
    public final Object g;
    public final Object h;

    public df2(Object first, Object second) {
        this.g = first;
        this.h = second;
    }
}
