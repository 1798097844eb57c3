/*
 * The top bar's menu icon on the main routes. Kind 0 is the icon (composer, changed), labelled
 * Open menu; kind 1 is its click, which opens the modal menu (its open flag).
 */
package unnamed;

import kotlin.Unit;

import org.elvadex.app.R;

public final class TopBarNavIcon implements TwoArgFunction, Action0 {
    public final WritableState menuOpen;
    public final WritableState isExpanded;
    public final byte kind;

    public TopBarNavIcon(WritableState menuOpen, WritableState isExpanded, byte kind) {
        this.menuOpen = menuOpen;
        this.isExpanded = isExpanded;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        Object onClick = composer.rememberedValue();
        if (composer.changed(this.menuOpen) || onClick == ComposerSentinels.EMPTY) {
            onClick = new TopBarNavIcon(this.menuOpen, this.isExpanded, (byte) 1);
            composer.updateRememberedValue(onClick);
        }
        UiNode node = composer.emitText(null, new ClickModifier(onClick, true, null));
        node.label = StringResources.get(R.string.open_menu);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke() {
        this.menuOpen.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
