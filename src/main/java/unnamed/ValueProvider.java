/*
 * A value source that hands out its current value through getValue.
 */
package unnamed;

public interface ValueProvider extends ValueSource {
    Object getValue();
}
