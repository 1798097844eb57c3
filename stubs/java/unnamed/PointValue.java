// Stand-in for an unidentified animation internal: an end point of Callbacks' arc (TaggedLambda kind 2), only handed on.
package unnamed;

public interface PointValue {
}
