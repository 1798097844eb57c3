// Stand-in for the Kotlin standard library's Function1: a lambda with one argument, called here as attempt.
package unnamed;

public interface AnimationSink extends kotlin.jvm.functions.Function1 {
    default Object attempt(Object value) {
        return invoke(value);
    }

    default void accept(Object value) {
        invoke(value);
    }
}
