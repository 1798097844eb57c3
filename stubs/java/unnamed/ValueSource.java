// Stand-in for the Kotlin standard library's kotlin.Function marker (renamed), the supertype of the function interface ValueProvider.
package unnamed;

public interface ValueSource extends kotlin.Function {
}
