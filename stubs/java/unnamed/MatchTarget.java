// Stand-in for Compose foundation's MutableInteractionSource under the name ComposableLambda gives it.
package unnamed;

/** The interactions of a clickable; the click modifier keeps it, nothing emits into it. */
public class MatchTarget {
}
