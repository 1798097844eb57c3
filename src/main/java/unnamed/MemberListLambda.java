/*
 * Two forms share one invoke, chosen by the restart flag. The restart form calls MemberList again
 * with the captured names, callback and flags, and ignores the flags it is given. The content form
 * reads the flags passed at call time, reads the theme, and then emits the card's texts and chip.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import org.elvadex.app.R;

/**
 * The group screen's card of members whose key changed (CommunityUi.MemberList). Built with two
 * arguments it is the card's content: the notice, the members' names and the accept button, which
 * runs onAccept. Built with the changed flags too it is MemberList's restart lambda.
 */
public final class MemberListLambda implements kotlin.jvm.functions.Function2 {
    public final ArrayList names;
    public final ValueProvider onAccept;
    /**
     * Flags captured from the enclosing MemberList call. Only the restart form reads them; the
     * two-argument constructor leaves them at 0.
     */
    public final int changed;
    /**
     * Fixed by which constructor was used, and decides which branch invoke takes.
     */
    public final boolean restart;

    public MemberListLambda(ArrayList names, ValueProvider onAccept) {
        this.names = names;
        this.onAccept = onAccept;
        this.changed = 0;
        this.restart = false;
    }

    public MemberListLambda(ArrayList names, ValueProvider onAccept, int changed) {
        this.names = names;
        this.onAccept = onAccept;
        this.changed = changed;
        this.restart = true;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        UiComposer composer = (UiComposer) composerValue;
        if (this.restart) {
            // The captured flags have their lowest bit set before they go through
            // ChangedFlags.update.
            CommunityUi.MemberList(this.names, this.onAccept, composer, ChangedFlags.update(this.changed | 1));
            return Unit.INSTANCE;
        }
        int changed = (Integer) changedValue;
        // The first argument is bit 0 and the second is whether bits 0–1 differ from 2. For
        // example, changed 2 gives shouldExecute(0, false), while changed 3 gives shouldExecute(1,
        // true). When the call returns false, the body is skipped up to the group's end.
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        AppTheme theme = (AppTheme) composer.consume(ThemeLocal.key);
        TextCompose.Text(StringResources.getString(R.string.key_seems_changed), null, TextColor.emphasis, 0L, 0L, null, 0L, 0, false, 0, 0, theme.bodyStyle, composer, 0, 0, 131066);
        // One text per name, in list order. With an empty list the card shows only the notice, the
        // description and the accept chip.
        for (Object name : this.names) {
            TextCompose.Text((String) name, null, TextColor.foreground, 0L, 0L, null, 0L, 0, false, 0, 0, theme.bodyStyle, composer, 0, 0, 131066);
        }
        TextCompose.Text(StringResources.getString(R.string.group_verify_desc), null, TextColor.secondary, 0L, 0L, null, 0L, 0, false, 0, 0, theme.captionStyle, composer, 0, 0, 131066);
        ChipCompose.Chip(StringResources.getString(R.string.accept_key), this.onAccept, null, ButtonStyle.DangerMono, false, false, null, composer, 0, 240);
        return Unit.INSTANCE;
    }
}
