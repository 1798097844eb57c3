// Stand-in for Compose foundation's size modifiers (fillMaxWidth/Height/Size, size, height, width, sizeIn) under the name UiHelpers calls them by.
package unnamed;

public final class ShapeHelper {
    public static final Icons7 fillMaxWidth = new Icons7(Icons7.HORIZONTAL, 1.0F);
    public static final Icons7 fillMaxHeight = new Icons7(Icons7.VERTICAL, 1.0F);
    public static final Icons7 fillMaxSize = new Icons7(Icons7.BOTH, 1.0F);
    /** The fixed width that fixedWidth gives (a side panel's width, in dp). */
    public static final float FIXED_WIDTH = 320.0F;

    private ShapeHelper() {
    }

    public static Modifier size(Modifier modifier, float size) {
        return modifier.then(new DecorationElement("size", size, size));
    }

    public static Modifier height(Modifier modifier, float height) {
        return modifier.then(new DecorationElement("height", height));
    }

    public static Modifier fixedWidth(Modifier modifier) {
        return modifier.then(new DecorationElement("width", FIXED_WIDTH));
    }

    /** A NaN bound means no bound on that side. */
    public static Modifier sizeIn(Modifier modifier, float minWidth, float minHeight) {
        return modifier.then(new DecorationElement("sizeIn", minWidth, minHeight));
    }
}
