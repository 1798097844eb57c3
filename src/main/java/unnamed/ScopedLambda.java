package unnamed;

import kotlin.Unit;

/**
 * Composable lambdas of ComposeUtilsKt chosen by kind: kind 0 is the restart lambda of
 * MenuButton, kind 3 the content block of ProfileAvatar, which composes the content in one node
 * carrying the modifier.
 */
public final class ScopedLambda implements kotlin.jvm.functions.Function2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;
    public final byte kind;

    /** MenuButton's restart lambda: onClick, modifier, label. */
    public ScopedLambda(Object onClick, Object modifier, Object label, int changed) {
        this.first = onClick;
        this.second = modifier;
        this.third = label;
        this.changed = changed;
        this.kind = 0;
    }

    /** ProfileAvatar's block: modifier, the state its holder resets, content. */
    public ScopedLambda(Object modifier, Object state, Object content, byte kind) {
        this.first = modifier;
        this.second = state;
        this.third = content;
        this.changed = 0;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        if (this.kind == 3) {
            Composer ui = (Composer) composer;
            ui.startNode();
            ui.useNode();
            NodeUpdater.set(ui, UiNodeSetters.setModifier, this.first);
            SectionContent.call(this.third, ui, 0);
            ui.endNode(true);
        } else {
            ComposeUtilsKt.MenuButton((UnitCallback) this.first, (ComposeModifier) this.second, (String) this.third, (ComposerState) composer, this.changed | 1);
        }
        return Unit.INSTANCE;
    }
}
