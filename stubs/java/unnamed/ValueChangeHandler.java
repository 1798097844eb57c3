// Stand-in for the Kotlin standard library's Function1 under the name SignupFormContent gives its value-change lambdas.
package unnamed;

public interface ValueChangeHandler extends kotlin.jvm.functions.Function1 {
}
