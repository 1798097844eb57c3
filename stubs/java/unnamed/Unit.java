// Stand-in for the Kotlin standard library's Unit: the one value of a call that returns nothing.
package unnamed;

public final class Unit {
    public static final Unit INSTANCE = new Unit();
    public static final Unit instance = INSTANCE;

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
