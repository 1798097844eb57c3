// Stand-in for an unidentified library function (obfuscated) that UpdateCheckCoroutine mode 2 calls. What it computes is not in the tree and nothing starts that mode, so it refuses instead of guessing.
package unnamed;

public final class md0 {
    public static Object c(Object first, Object second) {
        throw new UnsupportedOperationException("md0.c: the library function behind it is not in the tree");
    }
}
