// Stand-in for Navigation's NavBackStackEntry (renamed) as a route's content receives it; BackStackEntry is that entry.
package unnamed;

public interface d62 {
}
