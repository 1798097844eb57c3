// Stand-in for the frame clock of a Compose animation runner under a renamed name: only the scheduler that TrafficNoiseCoroutine kind 2 hands on.
package unnamed;

public abstract class AnimationClock {
    public Object scheduler;
}
