// Stand-in for Compose's State<Float> of an animated float under the name AvatarComponents gives its type: every InfiniteFloatAnimation is one.
package unnamed;

public interface AnimatedFloat {
}
