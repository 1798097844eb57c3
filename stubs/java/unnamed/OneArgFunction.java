// Stand-in for the Kotlin standard library's Function1 under the name HomeScreenContent gives it.
package unnamed;

public interface OneArgFunction extends kotlin.jvm.functions.Function1 {
}
