// Stand-in for a Compose drag/scroll position holder under a renamed name: the inverted flag and the packed offset that TrafficNoiseCoroutine kind 3 reads; nothing in the tree makes one.
package unnamed;

public abstract class CanvasRef {
    public boolean inverted;
    public long offset;
}
