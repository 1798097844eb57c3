/*
 * The options dialog's content (kind 1): one button per message that was not delivered, showing
 * its text, which hands the message to onSelect; then the cancel button, which runs onDismiss.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.elvadex.app.R;

public final class OptionsBody implements Function2Block {
    public final List items;
    public final Function1 onSelect;
    public final ValueProvider onDismiss;
    public final byte kind;

    public OptionsBody(List list, Function1 function1, ValueProvider valueProvider, byte b) {
        this.items = list;
        this.onSelect = function1;
        this.onDismiss = valueProvider;
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ComposeUtils.SmallLabel(StringResources.getString(R.string.send_failed_retry), null, composer, 0);
        for (Object item : this.items) {
            PendingMessage message = (PendingMessage) item;
            // Each item sits in a group keyed by its sender, so the buttons keep their slots when
            // the list changes.
            composer.startReplaceGroup((int) message.senderId);
            ChatScreenUtils.ActionIconButton(message.text, () -> this.onSelect.invoke(message), null, ButtonStyle.Solid, true, false, null, composer, 0, 4);
            composer.endReplaceGroup(false);
        }
        ChatScreenUtils.ActionIconButton(StringResources.getString(R.string.cancel), () -> this.onDismiss.getValue(), null, ButtonStyle.Solid, true, false, null, composer, 0, 4);
        return Unit.INSTANCE;
    }
}
