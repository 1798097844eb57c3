/*
 * Mutable holder for two Endpoint references, begin and end, which both start as null.
 */
package unnamed;

public final class EndpointPair {
    public Endpoint begin;
    public Endpoint end;
}
