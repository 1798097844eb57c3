// Stand-in for the Kotlin standard library's Ref.IntRef (a mutable int captured by a lambda).
package unnamed;

public final class IntHolder {
    public int value;
}
