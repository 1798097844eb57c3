// Stand-in for the Kotlin standard library's Function1 under the name ComposeUtils.kt gives it.
package unnamed;

public interface Lambda1 extends kotlin.jvm.functions.Function1 {
}
