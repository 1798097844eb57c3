// Stand-in for a Compose offset-dispatching node under a renamed name: only the dispatcher that TrafficNoiseCoroutine kind 3 reads; nothing in the tree makes one.
package unnamed;

public abstract class OffsetDispatch {
    public OffsetDispatcher dispatcher;
}
