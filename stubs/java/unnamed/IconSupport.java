// Stand-in for Material3's Icon(imageVector, contentDescription, modifier, tint) under the name UiHelpers calls it by.
package unnamed;

public final class IconSupport {
    private IconSupport() {
    }

    /**
     * A node for the icon (an IconVector or a VectorImage); a content description, when given, is
     * its label for the finder.
     */
    public static void icon(Object icon, String contentDescription, Modifier modifier, long tint, Object composer,
                            int changed) {
        UiNode node = ((Composer) composer).emitText(null, modifier);
        node.label = contentDescription;
    }
}
