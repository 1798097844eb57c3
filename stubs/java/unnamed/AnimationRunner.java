// Stand-in for a Compose animation runner under a renamed name: only the frame clock that TrafficNoiseCoroutine kind 2 reads; nothing in the tree makes one.
package unnamed;

public abstract class AnimationRunner {
    public AnimationClock clock;
}
