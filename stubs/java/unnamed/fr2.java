// Stand-in for the Kotlin standard library's Ref.IntRef (obfuscated): a mutable int cell.
package unnamed;

public final class fr2 {
    public int g;
}
