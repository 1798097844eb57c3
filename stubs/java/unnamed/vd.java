// Stand-in for Compose animation's AnimatedContentScope (renamed), the scope a navigation route's content runs in; the stand-in NavHost draws no transitions, so it declares nothing.
package unnamed;

public interface vd {
}
