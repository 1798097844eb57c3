/*
 * The one-argument actions of the chat, group and community screens (CommunityUi), bound to the
 * view model; kind picks the action:
 *   0                the group's disappearing mode (an Integer index 0-3) is sent to the group as
 *                    a setting message;
 *   1, 4, 9          the composer's text (a String) becomes the draft;
 *   2, 5, 10         the file of a message (a TextEventResult) is downloaded;
 *   3, 11            a failed message is sent again;
 *   6, 7, 8          the message becomes the one replied to.
 */
package unnamed;

import java.util.regex.Pattern;

import kotlin.Unit;
import org.elvadex.app.R;

public final class ViewModelAction implements AnimationSink, g71 {
    public final AppViewModel viewModel;
    public final byte kind;

    public ViewModelAction(AppViewModel viewModel, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object g(Object value) {
        AppViewModel viewModel = this.viewModel;
        switch (this.kind) {
            case 0: {
                GroupSession groupController = viewModel.groupController;
                GroupData group = groupController.state.currentGroup();
                if (group == null) {
                    groupController.state.showError(StringResources.get(R.string.e_group_not_loaded));
                } else {
                    GroupSession.resend(groupController, group, CharTable.encode("", ((Integer) value).intValue(), true), null, null, 8);
                }
                break;
            }
            case 1:
            case 4:
            case 9:
                viewModel.chatController.inputField.setValue((String) value);
                break;
            case 2:
            case 5:
            case 10:
                viewModel.startDownload((TextEventResult) value);
                break;
            case 3:
            case 11:
                viewModel.dropFailedRecipient(((TextEventResult) value).id);
                break;
            default: {
                // The reply reference as the quote marker carries it (ChatMessageMapper): the
                // sender's name cut to 40 characters and a one-line preview of at most 80.
                TextEventResult message = (TextEventResult) value;
                String preview = StringUtils.trim(Pattern.compile("\\s+").matcher(message.text).replaceAll(" ")).toString();
                viewModel.selectContact(new ChatSettings(message.id, StringUtils.truncate(40, message.senderName),
                        preview.length() > 80 ? StringUtils.truncate(79, preview).concat("…") : preview));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
