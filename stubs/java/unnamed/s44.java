// Stand-in for Compose foundation's LazyColumn under its obfuscated name s44; hands on to LayoutHelpers.LazyList, which composes every item.
package unnamed;

public final class s44 {
    private s44() {
    }

    public static void a(int changed, int defaults, Object flingBehavior, Object verticalArrangement, Object horizontalAlignment, ca0 composer, Object overscroll, g71 content, kr1 state, z22 modifier, we2 contentPadding, boolean reverseLayout) {
        LayoutHelpers.LazyList(changed, defaults, state, verticalArrangement, horizontalAlignment, composer, flingBehavior, content, null, modifier, null, reverseLayout);
    }
}
