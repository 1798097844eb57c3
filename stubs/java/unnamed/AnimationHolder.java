// Stand-in for a Compose animation holder under a renamed name: only the animatable that TrafficNoiseCoroutine kind 6 reads; nothing in the tree makes one.
package unnamed;

public abstract class AnimationHolder {
    public Object animatable;
}
