/*
 * One invite row of the profile screen's invite list (kind 2), given the item scope and index:
 * the code as a chip, whose click hands the code to onItem, and its state (used, expired or open).
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import org.elvadex.app.R;

public final class ListSectionAction implements Function4 {
    public final List items;
    public final Transformer onItem;
    public final byte kind;

    public ListSectionAction(List items, Transformer onItem, byte kind) {
        this.items = items;
        this.onItem = onItem;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        InviteCode invite = (InviteCode) this.items.get((Integer) index);
        ChipCompose.chip(invite.code, (ValueProvider) () -> this.onItem.transform(invite.code),
                null, ButtonStyle.Default, true, false, null, composer, 0, 0);
        int state = invite.isUsed ? R.string.invite_used : invite.isExpired ? R.string.invite_expired : R.string.invite_open;
        TextCompose.text(StringResources.get(state), null, TextColor.secondary, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
        return Unit.INSTANCE;
    }
}
