// Stand-in for the Compose runtime's ProvidableCompositionLocal: a composition local with its default value.
package unnamed;

/**
 * A composition local of the stand-in runtime. consume answers the value provided for it in the
 * enclosing providers, else its default.
 */
public class LocalKey {
    private final Object defaultValue;
    private final kotlin.jvm.functions.Function0 defaultFactory;

    public LocalKey(Object defaultValue) {
        this.defaultValue = defaultValue;
        this.defaultFactory = null;
    }

    public LocalKey(kotlin.jvm.functions.Function0 defaultFactory) {
        this.defaultValue = null;
        this.defaultFactory = defaultFactory;
    }

    public Object defaultValue() {
        return this.defaultFactory != null ? this.defaultFactory.invoke() : this.defaultValue;
    }

    public final ProvidedLocal provides(Object value) {
        return new ProvidedLocal(this, value, true);
    }

    /** The holder of this local's default value. */
    public final LocalValueHolder defaultValueHolder() {
        return new LocalValueHolder(defaultValue());
    }

    /** The holder of provided's value; the default's holder is not needed for a plain value. */
    public final LocalValueHolder toValueHolder(ProvidedLocal provided, LocalValueHolder defaultHolder) {
        return new LocalValueHolder(provided.value);
    }
}
