// Stand-in for kotlin.Function, the marker supertype of function objects (ValueProvider extends it).
package unnamed;

public interface ValueSource extends kotlin.Function {
}
