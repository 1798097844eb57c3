// Stand-in for the Kotlin standard library's Function3 under the name ScreenContentLambda implements.
package unnamed;

public interface Function3Lambda extends kotlin.jvm.functions.Function3 {
}
