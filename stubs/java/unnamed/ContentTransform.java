// Stand-in for Compose animation's ContentTransform: the enter and exit transitions of AnimatedContent and its size transform.
package unnamed;

public final class ContentTransform {
    public final Object targetContentEnter;
    public final Object initialContentExit;
    public final float targetContentZIndex;
    public final SizeTransform sizeTransform;

    public ContentTransform(Object targetContentEnter, Object initialContentExit, float targetContentZIndex,
                            SizeTransform sizeTransform) {
        this.targetContentEnter = targetContentEnter;
        this.initialContentExit = initialContentExit;
        this.targetContentZIndex = targetContentZIndex;
        this.sizeTransform = sizeTransform;
    }
}
