// Stand-in for Compose animation's AnimationSpec under a renamed name: a type only.
package unnamed;

public interface TransitionSpec {
}
