// Stand-in for the Kotlin standard library's Function3 under the name the composable content lambdas (scope, composer, changed) implement.
package unnamed;

/**
 * A lambda of three arguments. SignupFormContent names its call renderSignup, the others invoke;
 * each of the two calls hands on to the other, so an implementation overrides one of them.
 */
public interface ContentInvokable extends kotlin.jvm.functions.Function3 {
    @Override
    default Object invoke(Object scope, Object composer, Object changed) {
        return renderSignup(scope, composer, changed);
    }

    default Object renderSignup(Object scope, Object composer, Object changed) {
        return invoke(scope, composer, changed);
    }
}
