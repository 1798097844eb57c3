// Stand-in for the cancelled variant of the unidentified state TorProbe stands in for; only its type is tested.
package unnamed;

public final class Cancelled implements TorProbe {
}
