/*
 * Assembles a vector image description once. The constructor records size, viewport and tint
 * settings and opens a root group on a stack. addPath appends a path element to whichever group is
 * on top of that stack, and build folds every open group into its parent and wraps the result in a
 * VectorImage. The isBuilt flag makes each instance single use: addPath or build after a
 * successful build goes to StateChecks.failState.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ImageVectorBuilder {
    public boolean isBuilt;
    public final String name;
    public final float defaultWidth;
    public final float defaultHeight;
    public final float viewportWidth;
    public final float viewportHeight;
    public final long tintColor;
    public final int tintBlendMode;
    public final boolean autoMirror;
    /**
     * Stack of groups still open, bottom to top; the root group is pushed first and build never
     * pops it, and new paths go to the last element.
     */
    public final ArrayList groupStack;
    public final VectorGroupParams rootGroup;

    /**
     * Each set bit of mask replaces an argument with its default: 1 makes the name empty, 0x20
     * sets the tint to TintColors.UNSPECIFIED, 0x40 sets the blend mode to 5 and 0x80 sets
     * autoMirror to false. For example, mask 0x21 keeps the sizes and blend mode but drops the
     * name and tint.
     */
    public ImageVectorBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight, long tintColor, int tintBlendMode, boolean autoMirror, int mask) {
        long resolvedTint = (mask & 0x20) != 0 ? TintColors.UNSPECIFIED : tintColor;
        String resolvedName = (mask & 1) != 0 ? "" : name;
        int resolvedBlend = (mask & 0x40) != 0 ? 5 : tintBlendMode;
        boolean resolvedAutoMirror = (mask & 0x80) != 0 ? false : autoMirror;
        this.name = resolvedName;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.tintColor = resolvedTint;
        this.tintBlendMode = resolvedBlend;
        this.autoMirror = resolvedAutoMirror;
        this.groupStack = new ArrayList();
        this.rootGroup = new VectorGroupParams(null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, 1023);
        this.groupStack.add(this.rootGroup);
    }

    /**
     * Adds one path to the group currently on top of the stack. Bits of mask swap arguments for
     * defaults: 8 drops the fill, 0x20 drops the stroke, 0x80 sets the stroke width to 0, 0x100
     * and 0x200 set cap and join to 0, and 0x400 chooses a miter limit of 4.
     */
    public static void addPath(ImageVectorBuilder builder, List pathData, SolidFill fill, SolidFill stroke, float strokeWidth, int strokeCap, int strokeJoin, int mask) {
        if ((mask & 2) != 0) {
            int ignored = VectorDefaults.DEFAULT;
        }
        SolidFill fillBrush = (mask & 8) != 0 ? null : fill;
        SolidFill strokeBrush = (mask & 0x20) != 0 ? null : stroke;
        float resolvedWidth = (mask & 0x80) != 0 ? 0.0F : strokeWidth;
        if ((mask & 0x100) != 0) {
            int ignored = VectorDefaults.DEFAULT;
            strokeCap = 0;
        }
        if ((mask & 0x200) != 0) {
            int ignored = VectorDefaults.DEFAULT;
            strokeJoin = 0;
        }
        float miterLimit = (mask & 0x400) != 0 ? 4.0F : 1.0F;
        if (builder.isBuilt) {
            StateChecks.failState("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
        }
        ArrayList groups = builder.groupStack;
        ((VectorGroupParams) groups.get(groups.size() - 1)).children.add(new PathElement("", pathData, 0, fillBrush, 1.0F, strokeBrush, 1.0F, resolvedWidth, strokeCap, strokeJoin, miterLimit, 0.0F, 1.0F, 0.0F));
    }

    /**
     * Pops each group above the root and turns it into a GroupElement appended to the children of
     * the group below it, so the innermost group is closed first and lands inside its own parent.
     * It then wraps the root the same way and builds the VectorImage from it and the stored
     * settings.
     */
    public final VectorImage build() {
        if (isBuilt) {
            StateChecks.failState("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
        }
        // Close any groups still open, folding each into its parent.
        while (true) {
            ArrayList groups = this.groupStack;
            if (groups.size() <= 1) {
                break;
            }
            if (isBuilt) {
                StateChecks.failState("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
            }
            VectorGroupParams group = (VectorGroupParams) groups.remove(groups.size() - 1);
            ArrayList parentChildren = ((VectorGroupParams) groups.get(groups.size() - 1)).children;
            String name = group.name;
            float pivotX = group.pivotX;
            float pivotY = group.pivotY;
            float scaleX = group.scaleX;
            float scaleY = group.scaleY;
            float translateX = group.translateX;
            float translateY = group.translateY;
            float rotation = group.rotation;
            List clipPathData = group.clipPathData;
            ArrayList children = group.children;
            parentChildren.add(new GroupElement(name, pivotX, pivotY, scaleX, scaleY, translateX, translateY, rotation, clipPathData, children));
        }
        VectorGroupParams root = this.rootGroup;
        String name = root.name;
        float pivotX = root.pivotX;
        float pivotY = root.pivotY;
        float scaleX = root.scaleX;
        float scaleY = root.scaleY;
        float translateX = root.translateX;
        float translateY = root.translateY;
        float rotation = root.rotation;
        List clipPathData = root.clipPathData;
        ArrayList children = root.children;
        GroupElement rootVector = new GroupElement(name, pivotX, pivotY, scaleX, scaleY, translateX, translateY, rotation, clipPathData, children);
        int blendMode = this.tintBlendMode;
        boolean autoMirror = this.autoMirror;
        String vectorName = this.name;
        float vectorWidth = this.defaultWidth;
        float vectorHeight = this.defaultHeight;
        float viewportW = this.viewportWidth;
        float viewportH = this.viewportHeight;
        long tint = this.tintColor;
        VectorImage image = new VectorImage(vectorName, vectorWidth, vectorHeight, viewportW, viewportH, rootVector, tint, blendMode, autoMirror);
        isBuilt = true;
        return image;
    }
}
