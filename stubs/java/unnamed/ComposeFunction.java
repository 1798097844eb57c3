// Stand-in for the Kotlin standard library's Function2: a lambda with two arguments.
package unnamed;

public interface ComposeFunction extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
