// Stand-in for Compose UI's Alignment interface under the name HomeScreenContent gives its type; every Alignment is one.
package unnamed;

public interface Alignment2D {
}
