// Stand-in for the Kotlin standard library's Function2 under the name HomeScreenContent gives it.
package unnamed;

public interface TwoArgFunction extends kotlin.jvm.functions.Function2 {
}
