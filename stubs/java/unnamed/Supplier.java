// Stand-in for the Kotlin standard library's Function0: a lambda without arguments.
package unnamed;

/** Another name of ValueFactory; lambdas written against this name implement invoke. */
public interface Supplier extends ValueFactory {
    @Override
    Object invoke();

    @Override
    default Object create() {
        return invoke();
    }
}
