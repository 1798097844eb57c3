// Stand-in for Compose animation's tween and infiniteRepeatable under the name AvatarComponents calls them by; hands on to ComposeRuntimeSupport.
package unnamed;

public final class RepeatSpec {
    private RepeatSpec() {
    }

    public static TweenSpec tween(int durationMillis, int mask, Object easing) {
        return ComposeRuntimeSupport.tween(durationMillis, mask, easing);
    }

    public static InfiniteRepeatableSpec infinite(Object animation, int mask) {
        return ComposeRuntimeSupport.infiniteRepeatable(animation, mask);
    }
}
