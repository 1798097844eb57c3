/*
 * Small converters between platform UI types and the toolkit's own: key events to codes and action
 * types, painter sources to painters, tile-mode ints to Shader modes, and a caret offset to a
 * layout result.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Shader;
import android.os.Build;
import android.view.KeyEvent;

public abstract class UiMappingUtils {

    public static final yp3 defaultTitleStyle = yp3.TitleLarge;

    public static final long keyEventToCode(KeyEvent keyEvent) {
        return j44.a(keyEvent.getKeyCode());
    }

    public static final int keyActionType(KeyEvent keyEvent) {
        int action = keyEvent.getAction();
        // ACTION_DOWN (0) maps to 2 and ACTION_UP (1) maps to 1; any other action maps to 0.
        if (action == 0) {
            return 2;
        }
        if (action == 1) {
            return 1;
        }
        return 0;
    }

    public static final af2 toPainter(ue1 painterSource, Context context) {
        if (painterSource instanceof iu) {
            Bitmap bitmap = ((iu)painterSource).a;
            z9 imageBitmap = new z9(bitmap);
            // width in the high 32 bits, height in the low 32 bits
            long size = (long)bitmap.getWidth() << 32 | (long)bitmap.getHeight() & 0xFFFFFFFFL;
            // The size packed above, for example 0x0000006400000032 for a 100 by 50 bitmap, is
            // passed in with the bitmap; the mask keeps the height out of the high half.
            ju painter = new ju(imageBitmap, size);
            painter.n = true;
            return painter;
        }
        if (painterSource instanceof as0) {
            // The drawable is mutated first so that changes made through this painter stay off
            // other users of the same resource.
            return new cs0(yb2.b(painterSource, context.getResources()).mutate());
        }
        return new ze1(painterSource);
    }

    public static final Shader.TileMode toTileMode(int n) {
        // DECAL exists only from API 31, so code 3 falls back to CLAMP below that; any unknown
        // code also gives CLAMP.
        Shader.TileMode tileMode = n == 0 ? Shader.TileMode.CLAMP : (n == 1 ? Shader.TileMode.REPEAT : (n == 2 ? Shader.TileMode.MIRROR : (n == 3 ? (Build.VERSION.SDK_INT < 31 ? Shader.TileMode.CLAMP : Shader.TileMode.DECAL) : Shader.TileMode.CLAMP)));
        return tileMode;
    }

    public static final ts2 resolveCursorSelection(nj3 layoutResult, int n) {
        mj3 layoutInput = layoutResult.a;
        b42 paragraph = layoutResult.b;
        // For non-empty text, uses layoutResult.a(n) when paragraph.d returns the same value at n
        // as at a neighbour, and g(n) otherwise. The n != 0 and n != length guards keep n-1 and
        // n+1 in range.
        return layoutInput.a.h.length() != 0 && (n != 0 && paragraph.d(n) == paragraph.d(n - 1) || n != layoutInput.a.h.length() && paragraph.d(n) == paragraph.d(n + 1)) ? layoutResult.a(n) : layoutResult.g(n);
    }
}
