// Stand-in for kotlin.jvm.functions.Function2 under the name UiHelpers gives it (composable content of composer and changed, suspend blocks of scope and continuation).
package unnamed;

public interface Function2Block extends kotlin.jvm.functions.Function2 {
}
