// Stand-in for an unidentified animation internal: the source of Callbacks' arc (TaggedLambda kind 2), only handed on.
package unnamed;

public interface PathSource {
}
