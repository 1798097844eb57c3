// Stand-in for Kotlin's Function2 under the name DispatchingSuspendLambda gives it, whose invoke it calls dispatch.
package unnamed;

public interface PairFunction extends BinaryOperator {
    Object dispatch(Object value, Object continuation);

    @Override
    default Object invoke(Object value, Object continuation) {
        return dispatch(value, continuation);
    }
}
