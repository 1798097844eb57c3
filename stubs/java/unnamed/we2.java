// Stand-in for Compose foundation's PaddingValues(start, top, end, bottom) under its obfuscated name we2; kept, nothing is laid out.
package unnamed;

public final class we2 {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public we2(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
