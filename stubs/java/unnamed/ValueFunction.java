// Stand-in for the Kotlin standard library's Function1 under the name ValueMapper implements.
package unnamed;

public interface ValueFunction extends kotlin.jvm.functions.Function1 {
}
