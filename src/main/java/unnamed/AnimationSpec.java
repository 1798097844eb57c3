/*
 * Click handlers of the settings and connection screens, picked by kind. Kind 2 is a language
 * chip: first is the chip's language code, second the language in force, third the Activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import kotlin.Unit;

public final class AnimationSpec implements ValueProvider {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public AnimationSpec(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object getValue() {
        switch (this.kind) {
            case 2: {
                String code = (String) this.first;
                Context context = (Context) this.third;
                // AppContext.wrap reads "lang" from "kc_locale" when the application or an
                // activity starts.
                context.getSharedPreferences("kc_locale", 0).edit().putString("lang", code).apply();
                // Another language is put in force by starting the activity again, whose new base
                // context AppContext.wrap gives the chosen language.
                if (!Intrinsics.areEqual(code, (String) this.second) && context instanceof Activity) {
                    ((Activity) context).recreate();
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("no click handler of kind " + this.kind);
        }
    }
}
