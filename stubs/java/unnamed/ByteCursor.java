// Stand-in for the Kotlin standard library's Ref.IntRef (renamed): a mutable int captured by a writer.
package unnamed;

public final class ByteCursor {
    public int position;
}
