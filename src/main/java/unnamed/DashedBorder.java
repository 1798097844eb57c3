/*
 * Draws a one-dp dashed line down the right edge of any Canvas it is invoked with, scaling the dp
 * intervals by the system display density; any other argument draws nothing.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;

import kotlin.Unit;

/**
 * Draws the sidebar's edge: a dashed vertical line in color along the right side of the canvas it
 * is given, intervals (dash, gap) in dp.
 */
public final class DashedBorder implements Function4id {
    public final long color;
    public final float[] intervals;

    public DashedBorder(long color, float[] intervals) {
        this.color = color;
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
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            // The ARGB int sits in the upper 32 bits of the long color, so the shift by 32
            // extracts it.
            paint.setColor((int) (this.color >>> 32));
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(density);
            paint.setPathEffect(new DashPathEffect(dashes, 0.0F));
            // Half a dp in from the edge centers the one-dp stroke inside the canvas: at density 2
            // and width 300, x is 299 and the stroke covers 298 to 300.
            float x = canvas.getWidth() - density / 2.0F;
            canvas.drawLine(x, 0.0F, x, canvas.getHeight(), paint);
        }
        return Unit.INSTANCE;
    }
}
