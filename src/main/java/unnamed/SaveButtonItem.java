/*
 * The profile screen's save chip: saves the about field's text as the own about; it takes clicks
 * only while the text differs from the saved one (editable).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import org.elvadex.app.R;

public final class SaveButtonItem implements Function3 {
    public final boolean editable;
    public final AppViewModel viewModel;
    public final StringState about;

    public SaveButtonItem(boolean editable, AppViewModel viewModel, StringState about) {
        this.editable = editable;
        this.viewModel = viewModel;
        this.about = about;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        ChipCompose.chip(StringResources.get(R.string.save), (ValueProvider) () -> {
            this.viewModel.saveAbout(((String) this.about.getValue()).trim());
            return Unit.INSTANCE;
        }, null, ButtonStyle.Solid, this.editable, false, null, (Composer) composer, 0, 0);
        return Unit.INSTANCE;
    }
}
