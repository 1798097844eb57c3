// Stand-in for the node type EndpointPair holds (renamed); only a type here.
package unnamed;

public interface Endpoint {
}
