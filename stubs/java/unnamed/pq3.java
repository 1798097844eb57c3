// Stand-in for the Kotlin standard library's Unit (renamed): a is kotlin.Unit itself.
package unnamed;

public final class pq3 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
