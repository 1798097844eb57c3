// Stand-in for the Kotlin runtime's KMappedMarker: marks a Java class as a Kotlin collection type.
package unnamed;

public interface Countable {
}
