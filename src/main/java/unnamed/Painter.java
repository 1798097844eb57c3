/*
 * Base for drawable content that subclasses paint in onDraw. draw keeps the last alpha, color
 * filter and layout direction, and acts only when one of them changes. A subclass can take over
 * alpha or filtering by returning true from applyAlpha or applyColorFilter. Otherwise a lazily
 * created DrawPaint carries the value, and useLayer makes draw wrap onDraw in a saved layer. Each
 * call insets the canvas transform to the requested size and always undoes that inset.
 */
package unnamed;

public abstract class Painter {

    /**
     * With the defaults 1.0, null and Ltr, a first draw that uses these same values changes no
     * paint and sets no layer.
     */
    public float alpha = 1.0f;

    public Transform colorFilter = null;

    public LayoutDirection layoutDirection = LayoutDirection.Ltr;

    public DrawPaint paint;

    /**
     * Set when the paint carries an alpha or filter the subclass did not handle; draw then passes
     * that paint to saveLayer.
     */
    public boolean useLayer;

    public abstract long getIntrinsicSize();

    public abstract void onDraw(CanvasScope scope);

    /**
     * Return true to apply alpha inside onDraw; the shared paint is then left untouched.
     */
    public boolean applyAlpha(float alpha) {
        return false;
    }

    public boolean applyColorFilter(Transform colorFilter) {
        return false;
    }

    public void onLayoutDirectionChanged(LayoutDirection layoutDirection) {
    }

    // Applies alpha, color filter and layout direction, then draws the content inset to the given packed size.
    public final void draw(CanvasScope scope, long size, float alpha, Transform colorFilter) {
        // An unchanged alpha skips all paint work, so repeated draws with the same value cost
        // nothing here.
        if (this.alpha != alpha) {
            if (!applyAlpha(alpha)) {
                DrawPaint paint = this.paint;
                if (alpha == 1.0f) {
                    if (paint != null) {
                        paint.setAlpha(alpha);
                    }
                    useLayer = false;
                } else {
                    if (paint == null) {
                        paint = AppUiUtils.createPaint();
                        this.paint = paint;
                    }
                    paint.setAlpha(alpha);
                    useLayer = true;
                }
            }
            this.alpha = alpha;
        }

        if (!UiHelpers.equalsNullSafe(this.colorFilter, colorFilter)) {
            if (!applyColorFilter(colorFilter)) {
                DrawPaint paint = this.paint;
                if (colorFilter == null) {
                    if (paint != null) {
                        paint.setColorFilter(null);
                    }
                    useLayer = false;
                } else {
                    if (paint == null) {
                        paint = AppUiUtils.createPaint();
                        this.paint = paint;
                    }
                    paint.setColorFilter(colorFilter);
                    useLayer = true;
                }
            }
            this.colorFilter = colorFilter;
        }

        LayoutDirection layoutDirection = scope.getLayoutDirection();
        if (this.layoutDirection != layoutDirection) {
            onLayoutDirectionChanged(layoutDirection);
            this.layoutDirection = layoutDirection;
        }

        // Sizes pack the width's float bits in the high 32 bits and the height's in the low 32.
        // With a 100x80 scope and a 60x50 size, dx is 40 and dy is 30, which insets the right and
        // bottom edges.
        float dx = Float.intBitsToFloat((int) (scope.getSize() >> 32)) - Float.intBitsToFloat((int) (size >> 32));
        float dy = Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)) - Float.intBitsToFloat((int) (size & 0xffffffffL));

        ((InsetTransform) scope.getDrawContext().transform).inset(0.0f, 0.0f, dx, dy);
        try {
            // Zero alpha or a size with no positive area draws nothing, but the inset below is
            // still reversed.
            if (alpha > 0.0f && Float.intBitsToFloat((int) (size >> 32)) > 0.0f && Float.intBitsToFloat((int) (size & 0xffffffffL)) > 0.0f) {
                if (useLayer) {
                    float width = Float.intBitsToFloat((int) (size >> 32));
                    float height = Float.intBitsToFloat((int) (size & 0xffffffffL));
                    // Repacks the width and height to give layer bounds at offset 0 with the
                    // requested size.
                    Bounds rect = Rects.fromOffsetAndSize(0L, (long) Float.floatToRawIntBits(width) << 32 | (Float.floatToRawIntBits(height) & 0xffffffffL));
                    LayerCanvas canvas = scope.getDrawContext().getCanvas();
                    DrawPaint paint = this.paint;
                    if (paint == null) {
                        paint = AppUiUtils.createPaint();
                        this.paint = paint;
                    }

                    try {
                        canvas.saveLayer(rect, paint);
                        onDraw(scope);
                    } finally {
                        // Restoring in finally balances saveLayer even when onDraw throws.
                        canvas.restore();
                    }
                } else {
                    onDraw(scope);
                }
            }
        } catch (Throwable throwable) {
            ((InsetTransform) scope.getDrawContext().transform).inset(-0.0f, -0.0f, -dx, -dy);
            throw throwable;
        }
        ((InsetTransform) scope.getDrawContext().transform).inset(-0.0f, -0.0f, -dx, -dy);
    }
}
