package unnamed;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;

import kotlin.Unit;

/**
 * Draws a selected tile's outline: a dashed rounded rectangle in color around the canvas it is
 * given; strokeWidth, cornerRadius and intervals (dash, gap) in dp.
 */
public final class RoundedDashedBorder implements Function4id {
    public final long color;
    public final float strokeWidth;
    public final float cornerRadius;
    public final float[] intervals;

    public RoundedDashedBorder(long color, float strokeWidth, float cornerRadius, float[] intervals) {
        this.color = color;
        this.strokeWidth = strokeWidth;
        this.cornerRadius = cornerRadius;
        this.intervals = intervals;
    }

    @Override
    public final Object invoke(Object scope) {
        if (scope instanceof Canvas) {
            Canvas canvas = (Canvas) scope;
            float density = Resources.getSystem().getDisplayMetrics().density;
            float[] dashes = new float[this.intervals.length];
            for (int i = 0; i < dashes.length; i++) {
                dashes[i] = this.intervals[i] * density;
            }
            float stroke = this.strokeWidth * density;
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor((int) (this.color >>> 32));
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(stroke);
            paint.setPathEffect(new DashPathEffect(dashes, 0.0F));
            // The stroke is centred on the outline, so the outline is inset by half of it.
            float inset = stroke / 2.0F;
            float radius = this.cornerRadius * density;
            canvas.drawRoundRect(inset, inset, canvas.getWidth() - inset, canvas.getHeight() - inset, radius, radius,
                    paint);
        }
        return Unit.INSTANCE;
    }
}
