// Stand-in for kotlinx.coroutines' boxed incomplete-state value (renamed): the value it holds.
package unnamed;

public final class BoxedValue {
    public final Object value;

    public BoxedValue(Object value) {
        this.value = value;
    }
}
