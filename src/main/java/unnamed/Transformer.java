package unnamed;

/**
 * Tek argümanlı dönüşüm işlevi.
 */
public interface Transformer extends FunctionBase {
    /**
     * A single-argument transform whose input and result are untyped.
     */
    Object transform(Object input);
}
