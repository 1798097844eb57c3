// Stand-in for Firebase's LibraryVersion component type (obfuscated); named only as a qualified type. Under the same name, Compose animation's tween.
package unnamed;

public class z32 {
    /** Under the same name, Compose animation's tween(durationMillis, delayMillis, easing) the second argument is its defaults mask (here delay and easing are defaulted). */
    public static TweenSpec e(int durationMillis, int defaults, Object easing) {
        return new TweenSpec(durationMillis, 0, easing);
    }
}
