// Stand-in for a composable lambda of (composer, changed), the Kotlin Function2 it compiles to, under the name ComposeUtils.kt gives slots.
package unnamed;

public interface ComposableSlot extends kotlin.jvm.functions.Function2 {
}
