// Stand-in for AndroidX Navigation's NavDestination: one destination of a navigation graph.
package unnamed;

public interface NavDestination {
}
