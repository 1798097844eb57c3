// Stand-in for the Kotlin standard library's Function2: a lambda of two arguments.
package unnamed;

/** Typed with Object throughout, so that a SuspendLambda (a Function of Object) may implement it. */
public interface BinaryOperator extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
