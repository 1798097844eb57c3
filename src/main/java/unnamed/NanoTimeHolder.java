/*
 * Adds a single mutable nanos counter to TimeBase.
 */
package unnamed;

public final class NanoTimeHolder extends TimeBase {
    public long nanos;
}
