// Stand-in for the Kotlin standard library's Function marker interface under the name Transformer extends.
package unnamed;

public interface FunctionBase extends kotlin.Function {
}
