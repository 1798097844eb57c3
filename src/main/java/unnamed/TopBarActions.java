/*
 * The top bar's actions. Kind 0 is the content (composer, changed): on the main routes (no back
 * entry), while messages wait undelivered, a Retry entry, and the notifications bell, in an open
 * chat or group a Share entry; kind 1 is the Retry entry's click, which opens the options dialog
 * listing them.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.List;

import kotlin.Unit;

import org.elvadex.app.R;

public final class TopBarActions implements TwoArgFunction, Action0 {
    public final boolean showTopBar;
    public final AppViewModel viewModel;
    public final WritableState isExpanded;
    public final byte kind;

    public TopBarActions(boolean showTopBar, AppViewModel viewModel, WritableState isExpanded, byte kind) {
        this.showTopBar = showTopBar;
        this.viewModel = viewModel;
        this.isExpanded = isExpanded;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        boolean waiting = false;
        for (Object message : (List) this.viewModel.messaging.pendingMessages.getValue()) {
            if (!((PendingMessage) message).delivered) {
                waiting = true;
                break;
            }
        }
        if (!this.showTopBar && waiting) {
            composer.startReplaceableGroup(-1183042718);
            Object onClick = composer.rememberedValue();
            if (composer.changed(this.isExpanded) || onClick == ComposerSentinels.EMPTY) {
                onClick = new TopBarActions(this.showTopBar, this.viewModel, this.isExpanded, (byte) 1);
                composer.updateRememberedValue(onClick);
            }
            composer.emitText(StringResources.get(R.string.retry), new ClickModifier(onClick, true, null));
            composer.endGroup(false);
        } else {
            composer.startReplaceableGroup(-1182944310);
            composer.endGroup(false);
        }
        // On the main routes the bell counts the unread notifications and opens or closes their panel.
        if (!this.showTopBar) {
            composer.startReplaceableGroup(-1182944311);
            MessageViewModel store = this.viewModel.notificationManager;
            UiState counts = (UiState) StateFactory.rememberFrom(store.getUiState(), composer).getValue();
            UiComponents.notificationBadge(counts.getCount(), () -> {
                this.viewModel.messaging.notificationsOpen.setValue(Boolean.valueOf(!(Boolean) this.viewModel.messaging.notificationsOpen.getValue()));
                this.viewModel.loadNotifications();
                this.viewModel.loadFriendRequests();
                return Unit.INSTANCE;
            }, EmptyElement.instance, composer, 0);
            composer.endGroup(false);
        }
        // In an open chat or group the bar shares its link (ConversationScreens.shareConversation).
        ChatState chats = this.viewModel.chatController;
        if (this.showTopBar && (chats.currentGroup() != null || chats.currentChat() != null)) {
            composer.startReplaceableGroup(-1182944312);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            composer.emitText(StringResources.get(R.string.share), new ClickModifier((Action0) () -> {
                ConversationScreens.shareConversation(this.viewModel, context);
                return Unit.INSTANCE;
            }, true, null));
            composer.endGroup(false);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke() {
        this.isExpanded.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
