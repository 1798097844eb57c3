// Stand-in for the Kotlin standard library's Function2: a lambda of two arguments.
package unnamed;

public interface BinaryOperator extends kotlin.jvm.functions.Function2 {
}
