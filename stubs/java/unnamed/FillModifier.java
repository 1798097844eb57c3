// Stand-in for Compose foundation's FillElement (fillMaxWidth, fillMaxHeight, fillMaxSize) under the name HomeScreenContent gives its type; nothing is measured.
package unnamed;

public final class FillModifier implements ComposeModifier, r01 {
    public final String direction;
    public final float fraction;

    public FillModifier(String direction, float fraction) {
        this.direction = direction;
        this.fraction = fraction;
    }

    @Override
    public String toString() {
        return this.direction + "[" + this.fraction + "]";
    }
}
