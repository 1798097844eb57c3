// Stand-in for Compose foundation's PaddingValues (PaddingValuesImpl) under the name ComposeUtils.kt gives it.
package unnamed;

public final class ContentPadding {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public ContentPadding(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
