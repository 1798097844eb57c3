/*
 * Builds the profile screen's item list into a LazyItems builder, reading the view model and the
 * StringState holders captured at construction. An optional notice, the header and the tab bar
 * come first. The rest depends on the selected ProfileTab: profile editing and account actions for
 * the first tab, invites for the second, and a warning, a password field and a button for the
 * third. Each item is added under a fixed string key, and most wrap their content in an
 * ActionHandler2.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;

public final class ProfileMenuBuilder implements Transformer {
    public final AppViewModel state;
    public final UserProfile picState;
    public final StringState tabState;
    public final PictureResolver picResolver;
    public final StringState aboutState;
    public final boolean editable;
    public final StringState logoutAllState;
    public final Transformer tailBuilder;
    public final StringState imhaPasswordState;

    public ProfileMenuBuilder(
        AppViewModel state,
        UserProfile picState,
        StringState tabState,
        PictureResolver picResolver,
        StringState aboutState,
        boolean editable,
        StringState logoutAllState,
        Transformer tailBuilder,
        StringState imhaPasswordState
    ) {
        this.state = state;
        this.picState = picState;
        this.tabState = tabState;
        this.picResolver = picResolver;
        this.aboutState = aboutState;
        this.editable = editable;
        this.logoutAllState = logoutAllState;
        this.tailBuilder = tailBuilder;
        this.imhaPasswordState = imhaPasswordState;
    }

    @Override
    public Object transform(Object builder) {
        // The builder is the only argument; getClass throws on null before any item is added.
        LazyItems mb = (LazyItems) builder;
        mb.getClass();

        String error = (String) this.state.noticeText.getValue();
        // The notice item appears only for text that is non-null and not blank, so "  " adds
        // nothing.
        if (error != null && !StringUtils.isBlank(error)) {
            ErrorMessageAction errAction = new ErrorMessageAction(error, (byte) 8);
            ListBuilder.item(mb, "err", new ActionHandler2(-321712669, true, errAction));
        }

        Task headTask = new Task(this.picState, (byte) 1);
        // The header and tabs items are added on every tab.
        ListBuilder.item(mb, "head", new ActionHandler2(335382984, true, headTask));

        ShowScreenAction tabsAction = new ShowScreenAction(this.tabState, (byte) 1);
        ListBuilder.item(mb, "tabs", new ActionHandler2(521763519, true, tabsAction));

        // Branches on the ordinal of the selected tab; an ordinal outside 0 to 2 goes to
        // noWhenBranchMatched.
        switch (((ProfileTab) this.tabState.getValue()).ordinal()) {
            case 0: {
                ListBuilder.item(mb, "editLabel", ProfileItems.editLabel);

                PictureItem picAction = new PictureItem(this.state, this.picResolver, this.picState);
                ListBuilder.item(mb, "pic", new ActionHandler2(-648290761, true, picAction));

                ShowScreenAction aboutAction = new ShowScreenAction(this.aboutState, (byte) 5);
                ListBuilder.item(mb, "about", new ActionHandler2(1823489272, true, aboutAction));

                // The save item gets the editable flag together with the view model and the about
                // text.
                SaveButtonItem saveAction = new SaveButtonItem(this.editable, this.state, this.aboutState);
                ListBuilder.item(mb, "save", new ActionHandler2(302009, true, saveAction));

                SettingsSectionComposable applockAction = new SettingsSectionComposable(this.state, (byte) 0);
                ListBuilder.item(mb, "applock", new ActionHandler2(-1822885254, true, applockAction));

                SettingsSectionComposable logoutAction = new SettingsSectionComposable(this.state, (byte) 1);
                ListBuilder.item(mb, "logout", new ActionHandler2(648894779, true, logoutAction));

                ShowScreenAction logoutAllAction = new ShowScreenAction(this.logoutAllState, (byte) 2);
                ListBuilder.item(mb, "logoutAll", new ActionHandler2(-1174292484, true, logoutAllAction));

                // The version item closes the first tab's list, after the account actions.
                ListBuilder.item(mb, "version", ProfileItems.version);
                break;
            }
            case 1: {
                SettingsSectionComposable inviteNewAction = new SettingsSectionComposable(this.state, (byte) 4);
                ListBuilder.item(mb, "inviteNew", new ActionHandler2(1834330473, true, inviteNewAction));

                // Counts the invites that are neither accepted nor expired
                int myGroupCount = 0;
                List<InviteCode> friendsList = this.state.getFriendItems();
                if (friendsList == null || !friendsList.isEmpty()) {
                    for (InviteCode contact : friendsList) {
                        // For example, four invites of which one is used and one is expired give a
                        // count of 2.
                        if (!contact.isUsed && !contact.isExpired) {
                            myGroupCount++;
                            // Checks for the counter wrapping past Integer.MAX_VALUE, which goes
                            // to throwCountOverflow.
                            if (myGroupCount < 0) {
                                CollectionUtils.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                }

                // Three or more open invites add the invite-limit item above the list.
                if (myGroupCount >= 3) {
                    ListBuilder.item(mb, "inviteLimit", ProfileItems.inviteLimit);
                }

                // The list is read again from the view model, both for the empty check and for the
                // items themselves.
                if (this.state.getFriendItems().isEmpty()) {
                    ListBuilder.item(mb, "inviteEmpty", ProfileItems.inviteEmpty);
                } else {
                    List<InviteCode> itemsList = this.state.getFriendItems();
                    ItemKeyProvider keyFunc = new ItemKeyProvider(null, (byte) 29);
                    int itemCount = itemsList.size();
                    ItemKeyProvider itemAction = new ItemKeyProvider(keyFunc, itemsList, (byte) 16);
                    ItemKeyProvider keyAction = new ItemKeyProvider(itemsList, (byte) 12);
                    ListSectionAction sectionAction = new ListSectionAction(itemsList, this.tailBuilder, (byte) 2);
                    // All invites go in through a single items call sized to the list; the
                    // providers and the section action all read the same itemsList.
                    mb.items(itemCount, itemAction, keyAction, new ActionHandler2(802480018, true, sectionAction));
                }
                break;
            }
            case 2: {
                String error2 = (String) this.state.selectedFile.getValue();
                // Like the notice at the top, this error item is added only for non-blank text,
                // here taken from selectedFile.
                if (error2 != null && !StringUtils.isBlank(error2)) {
                    ErrorMessageAction errAction2 = new ErrorMessageAction(error2, (byte) 9);
                    ListBuilder.item(mb, "delErr", new ActionHandler2(385002147, true, errAction2));
                }

                ListBuilder.item(mb, "imhaWarn", ProfileItems.imhaWarning);

                ShowScreenAction imhaAction = new ShowScreenAction(this.imhaPasswordState, (byte) 4);
                ListBuilder.item(mb, "imhaPw", new ActionHandler2(-1608817025, true, imhaAction));

                ChatSettingsContent imhaContent = new ChatSettingsContent(this.state, this.imhaPasswordState, (byte) 0);
                ListBuilder.item(mb, "imhaBtn", new ActionHandler2(-1345120000, true, imhaContent));
                break;
            }
            default: {
                Errors.noWhenBranchMatched();
                return null;
            }
        }

        // Unit.INSTANCE signals completion; the default branch returns null instead.
        return Unit.INSTANCE;
    }
}
