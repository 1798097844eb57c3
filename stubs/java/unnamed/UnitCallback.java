// Stand-in for the Kotlin standard library's Function0 under the name ComposeUtils.kt gives its callbacks.
package unnamed;

public interface UnitCallback extends kotlin.jvm.functions.Function0 {
}
