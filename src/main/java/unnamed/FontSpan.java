/*
 * A text span that changes the paint both when text is drawn and when it is measured. Type 0 sets
 * the font feature settings string, and any other type sets the Typeface. Both overrides run the
 * same switch on the stored type and value.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/**
 * Metne font özellik ayarlarını (tür 0) ya da bir Typeface'i (diğer) uygulayan span.
 */
public final class FontSpan extends MetricAffectingSpan {
    /**
     * The value must be a String when type is 0 and a Typeface otherwise, or the casts in both
     * overrides throw ClassCastException.
     */
    public final byte type;
    public final Object value;   // type=0: String (font feature settings),
    // diğer: Typeface

    public FontSpan(Object value, byte type) {
        this.type = type;
        this.value = value;
    }

    @Override
    public void updateDrawState(TextPaint tp) {
        byte type = this.type;
        Object value = this.value;
        switch (type) {
            case 0: {
                tp.setFontFeatureSettings((String) value);
                return;
            }

            default: {
                tp.setTypeface((Typeface) value);
                return;
            }
        }
    }

    @Override
    public void updateMeasureState(TextPaint tp) {
        byte type = this.type;
        Object value = this.value;
        switch (type) {
            case 0: {
                tp.setFontFeatureSettings((String) value);
                return;
            }

            default: {
                tp.setTypeface((Typeface) value);
                return;
            }
        }
    }
}
