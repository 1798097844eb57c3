// Stand-in for the Kotlin standard library's Function0 under the name SignupFormContent and ProducedValueFactory give it, whose call is named create.
package unnamed;

/**
 * A lambda without arguments. Lambdas written against this name implement create; Supplier, the
 * other name, is implemented through invoke, and each of the two calls hands on to the other.
 */
public interface ValueFactory extends UnitCallback {
    Object create();

    @Override
    default Object invoke() {
        return create();
    }
}
