// Stand-in for the Kotlin standard library's Function0: a lambda without arguments.
package unnamed;

public interface Supplier extends kotlin.jvm.functions.Function0 {
}
