/*
 * The account tab's label rows: kind 0 the profile editing label, kind 1 the language label.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import org.elvadex.app.R;

public final class ActionSection implements Function3 {
    public final byte kind;

    public ActionSection(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        String text = StringResources.get(this.kind == 0 ? R.string.edit_profile : R.string.language);
        TextCompose.text(text, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 0, 0, 131066);
        return Unit.INSTANCE;
    }
}
