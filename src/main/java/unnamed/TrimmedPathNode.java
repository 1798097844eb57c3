/*
 * Draws one vector path with optional fill and stroke, trimmed to a fraction of its length. The
 * dirty flags decide what draw rebuilds: the source path from pathData, the trimmed render path,
 * or the cached stroke style. When the trim covers the whole path, the render path is the source
 * object itself, so no copy is made.
 */
package unnamed;

import android.graphics.Path;

import java.util.List;

public final class TrimmedPathNode extends PathDrawNode {
    public BrushSpec fillBrush;
    public float strokeWidth;
    public BrushSpec strokeBrush;
    public float trimPathStart;
    public float trimPathOffset;
    public boolean trimDirty;
    public StrokeStyle strokeStyle;
    /**
     * Scratch path reused for each segment when the trim wraps; it is created on first need.
     */
    public PathHolder trimmedPath;
    public float fillAlpha = 1.0F;
    public List pathData;
    public float strokeAlpha;
    public int strokeCap;
    public int strokeJoin;
    public float strokeMiterLimit;
    public float trimPathEnd;
    public boolean pathDirty;
    public boolean strokeStyleDirty;
    public final PathHolder sourcePath;
    /**
     * The path actually drawn: the same object as sourcePath when untrimmed, otherwise a separate
     * path holding the trimmed segments.
     */
    public PathHolder renderPath;
    /**
     * PathMeasure holder created on the first getValue, with no locking.
     */
    public final LazyRef pathMeasure;

    public TrimmedPathNode() {
        int ignored = VectorDefaults.DEFAULT;
        pathData = EmptyItems.INSTANCE;
        strokeAlpha = 1.0F;
        strokeCap = 0;
        strokeJoin = 0;
        strokeMiterLimit = 4.0F;
        trimPathEnd = 1.0F;
        pathDirty = true;
        strokeStyleDirty = true;
        sourcePath = PathFactory.newPath();
        renderPath = sourcePath;
        pathMeasure = Lazies.create(ThreadSafetyMode.NONE, Initializers.PATH_MEASURE);
    }

    @Override
    public final void draw(CanvasScope canvas) {
        // New pathData also needs a new trim, so both are rebuilt; a trim-only change reuses the
        // existing source path.
        if (pathDirty) {
            MessageMapper.toPath(pathData, sourcePath);
            updateRenderPath();
        } else if (trimDirty) {
            updateRenderPath();
        }
        pathDirty = false;
        trimDirty = false;
        BrushSpec fillBrush = this.fillBrush;
        if (fillBrush != null) {
            CanvasScope.drawPath(canvas, renderPath, fillBrush, fillAlpha, null, 56);
        }
        BrushSpec strokeBrush = this.strokeBrush;
        if (strokeBrush != null) {
            StrokeStyle strokeStyle = this.strokeStyle;
            // The stroke style is cached and rebuilt only when its settings changed or none exists
            // yet.
            if (strokeStyleDirty || strokeStyle == null) {
                strokeStyle = this.strokeStyle = new StrokeStyle(strokeWidth, strokeMiterLimit, strokeCap, strokeJoin, null, 16);
                strokeStyleDirty = false;
            }
            CanvasScope.drawPath(canvas, renderPath, strokeBrush, strokeAlpha, strokeStyle, 48);
        }
    }

    /**
     * Points renderPath at the part of sourcePath between trimPathStart and trimPathEnd, both
     * shifted by trimPathOffset, taken modulo 1 and scaled by the measured length.
     */
    public final void updateRenderPath() {
        float trimStart = this.trimPathStart;
        PathHolder source = this.sourcePath;
        if (trimStart == 0.0F && trimPathEnd == 1.0F) {
            this.renderPath = source;
            return;
        }
        PathHolder render = this.renderPath;
        // A separate render path is reused by rewinding it, keeping EVEN_ODD if it had that fill
        // type and otherwise WINDING. If it still aliases the source, a new path is made so the
        // source is not overwritten.
        if (render != source) {
            Path.FillType fillType = render.path.getFillType();
            Path.FillType type = Path.FillType.EVEN_ODD;
            int reversed = fillType == type ? 1 : 0;
            this.renderPath.path.rewind();
            this.renderPath.path.setFillType(reversed != 1 ? Path.FillType.WINDING : type);
        } else {
            this.renderPath = PathFactory.newPath();
        }
        LazyRef measure = this.pathMeasure;
        ((PathMeasureHolder) measure.getValue()).measure.setPath(source.path, false);
        float length = ((PathMeasureHolder) measure.getValue()).measure.getLength();
        float startFraction = this.trimPathStart;
        float offset = this.trimPathOffset;
        // Example: length 100, start 0.8, end 1.0 and offset 0.1 give start 90 and end (1.1 % 1) *
        // 100 ≈ 10, so the wrap branch draws 90 to 100 and then 0 to 10. With end 1 and offset 0,
        // end becomes 0, so any start above 0 also takes that branch, with an empty 0-to-0 second
        // segment.
        float start = (startFraction + offset) % 1.0F * length;
        float end = (trimPathEnd + offset) % 1.0F * length;
        // A trim range that wraps past the end is drawn as two segments.
        if (start > end) {
            PathHolder trimmed = this.trimmedPath;
            if (trimmed == null) {
                trimmed = PathFactory.newPath();
                this.trimmedPath = trimmed;
            }
            // Cleared before each segment so only that segment is appended to renderPath.
            trimmed.reset();
            ((PathMeasureHolder) measure.getValue()).getSegment(start, length, trimmed);
            PathHolder.appendPath(this.renderPath, trimmed);
            trimmed.reset();
            ((PathMeasureHolder) measure.getValue()).getSegment(0.0F, end, trimmed);
            PathHolder.appendPath(this.renderPath, trimmed);
            return;
        }
        ((PathMeasureHolder) measure.getValue()).getSegment(start, end, this.renderPath);
    }

    @Override
    public final String toString() {
        return sourcePath.toString();
    }
}
