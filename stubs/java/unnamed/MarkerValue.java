// Stand-in for a Compose semantics marker value (renamed); only a type here.
package unnamed;

public final class MarkerValue {
}
