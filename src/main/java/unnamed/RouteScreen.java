/*
 * One route's screen in the shell's graph, composed as (back stack entry, composer, changed).
 * Each route shows the screen the tree holds for it; while that screen is not built, the route
 * shows its section's existing header and empty state (ScreenContentLambda's kinds).
 * - home and conversations: the chat list (TaggedLambda kind 1): the conversations (AppViewModel's
 *   notificationManager conversations), then the friends with no chat yet, a click on either
 *   opening the direct chat with that peer.
 * - add-friend: the search list (TaggedLambda kind 0); the field's text goes to the search 800 ms
 *   after the last edit (DebouncedValueUpdater), and a click on a result opens that user's profile.
 * - any route, while the top bar's bell has the notification panel open: the panel instead.
 * - groups: the groups list (TaggedLambda kind 4), a click on one opening that chat
 *   (RouteListSelect); its head's "New group" chip opens the new group dialog.
 * - communities: the view model's communities, loaded when the route opens, as SidebarParts.ChatList's
 *   rows, the name over the member count, a click on one opening that chat (RouteListSelect), or
 *   the empty state (18); over them their header (DispatchLambda kind 4) with the new community
 *   dialog and the communities to discover and join.
 * - profile: the own profile's header (26), then SettingsPageRenderer's list (tabs for the
 *   account's settings, invite codes, devices, and deleting the account), the invite codes loaded
 *   when the route opens; "log out everywhere" asks for a confirmation below the list; a picked
 *   picture is uploaded as a JPEG.
 * - verify: the open direct chat's safety number over KeyVerificationContent's cards.
 * - chat: the open chat's screen (CommunityUi): ChatScreen for a direct chat, GroupContent for a
 *   group, CommunityScreen for a community.
 * - connection: BridgeScreensKt's connection screen, as KeyDialogAction kind 0 composes it.
 * - group-manage/{id} and community-manage/{id}: CommunityComposables' manage pieces for the id
 *   (the entry's argument) over the view model's communities state: the header, the member rows
 *   and the removal (and, for a community, leave) dialogs. The group piece's member permission
 *   toggle does nothing: no group admin call exists in the tree (ElvaDexApi and the server know
 *   group owners only), and removal goes through the piece's own dialog. Under the group piece,
 *   the safety number chip (DispatchLambda kind 12) opens group-verify. The pieces' lists show the
 *   state's error line; a community left there opens the communities route.
 * - user-profile: the profile last opened (FieldComposablesKt.showErrorState): its header and the
 *   block button, or its load error with a retry, or the loading line.
 * - group-verify: the open group's page (DispatchLambda's default kind): its name over the safety
 *   number of its members' keys (SafetyNumbers.computeGroupSafety).
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.StateFlow;

import org.elvadex.app.R;

public final class RouteScreen implements Function3 {
    public final NavGraphSetup graph;
    public final String route;

    public RouteScreen(NavGraphSetup graph, String route) {
        this.graph = graph;
        this.route = route;
    }

    /** The ScreenContentLambda kinds a route shows, in order. */
    public static byte[] sectionsOf(String route) {
        switch (route) {
            case "profile":
                return new byte[] {26};
            default:
                return new byte[0];
        }
    }

    @Override
    public final Object invoke(Object entry, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        composer.startReplaceableGroup(1126427436);
        if ((Boolean) this.graph.viewModel.messaging.notificationsOpen.getValue()) {
            // A group of its own, so that the panel's slots never meet the route's.
            composer.startReplaceableGroup(1126427437);
            notificationPanel(composer);
            composer.endGroup(false);
            composer.endGroup(false);
            return Unit.INSTANCE;
        }
        if (this.route.equals("add-friend")) {
            addFriend(composer);
            composer.endGroup(false);
            return Unit.INSTANCE;
        }
        if (this.route.equals("verify")) {
            verifyScreen((ca0) composer);
        } else if (this.route.equals("group-verify")) {
            groupVerifyScreen(composer);
        }
        if (this.route.equals("home") || this.route.equals("conversations")) {
            chatList(composer);
        } else if (this.route.equals("groups")) {
            groupList(composer);
        } else if (this.route.equals("communities")) {
            communityList(composer);
        } else if (this.route.equals("connection")) {
            new KeyDialogAction(this.graph.viewModel, (byte) 0).o(null, entry, composer, 0);
        } else if (this.route.equals("group-manage/{id}") || this.route.equals("community-manage/{id}")) {
            // The pieces read the state's flows directly; following them here recomposes the route
            // when a load or an action changes them.
            CommunityState communities = this.graph.viewModel.communities;
            StateFactory.rememberFrom(communities.group, composer);
            StateFactory.rememberFrom(communities.community, composer);
            StateFactory.rememberFrom(communities.members, composer);
            StateFactory.rememberFrom(communities.busy, composer);
            StateFactory.rememberFrom(communities.error, composer);
            // The state is the view model's own and never changes, so its slot in changed says
            // static (6): the pieces then check it the same way on every pass, which keeps their
            // remembered slots in place.
            if (this.route.startsWith("group")) {
                v61 none = () -> Unit.INSTANCE;
                CommunityComposables.groupMemberActions(communities, idOf(entry), none, none, (ca0) composer, 6);
                ValueProvider verify = () -> {
                    this.graph.navigator.navigate("group-verify");
                    return Unit.INSTANCE;
                };
                new DispatchLambda(this.graph.viewModel, verify, (byte) 12).invoke(null, composer, 0);
            } else {
                CommunityComposables.communityMemberActions(communities, idOf(entry), (ca0) composer, 6);
                // Once the community is left, the communities route replaces the manage screen and
                // the closed chat under it.
                Object left = StateFactory.rememberFrom(communities.leftCommunity, composer).getValue();
                ComposeEffects.launchedEffect(composer, left, (Function2) (scope, completion) -> {
                    if (left != null && ((Long) left).longValue() == idOf(entry)) {
                        communities.leftCommunity.setValue(null);
                        ConversationScreens.openDestination((NavController) this.graph.navigator, "communities");
                    }
                    return Unit.INSTANCE;
                });
            }
        } else if (this.route.equals("user-profile")) {
            // The screen reads the profile's flows directly; following them here recomposes it
            // when a load ends.
            ViewedProfile viewed = this.graph.viewModel.profileState;
            StateFactory.rememberFrom(viewed.profile, composer);
            StateFactory.rememberFrom(viewed.error, composer);
            StateFactory.rememberFrom(viewed.loading, composer);
            v61 none = () -> Unit.INSTANCE;
            FieldComposablesKt.showErrorState(this.graph.viewModel, none, none, none, (ca0) composer, 6);
        } else if (this.route.equals("chat")) {
            // The screens read the open chat's flows directly; following them here recomposes the
            // route when a chat opens, its messages change or a message is picked to reply to. The
            // view model is static (6).
            AppViewModel viewModel = this.graph.viewModel;
            ChatState chats = viewModel.chatController;
            StateFactory.rememberFrom(chats.getDirect(), composer);
            StateFactory.rememberFrom(chats.getGroup(), composer);
            StateFactory.rememberFrom(chats.getCommunity(), composer);
            StateFactory.rememberFrom(chats.getQuoted(), composer);
            StateFactory.rememberFrom(chats.getError(), composer);
            if (chats.currentGroup() != null) {
                CommunityUi.GroupContent(viewModel, (UiComposer) composer, 6);
            } else if (chats.currentCommunity() != null) {
                CommunityUi.CommunityScreen(viewModel, (UiComposer) composer, 6);
            } else {
                // The key-changed card's Verify opens the peer's safety number; without a chat the
                // screen shows the loading line.
                CommunityUi.ChatScreen(viewModel, new ViewModelNavAction(viewModel, this.graph.navigator, (byte) 4), (UiComposer) composer, 6, 0);
            }
        }
        for (byte kind : sectionsOf(this.route)) {
            new ScreenContentLambda(kind).invoke(new EndpointPair(), composer, 0);
        }
        if (this.route.equals("profile")) {
            profileScreen(composer);
        }
        composer.endGroup(false);
        return Unit.INSTANCE;
    }

    /**
     * The notification panel (ComposeUtilsKt.NotificationList) over the route, under the incoming
     * friend requests, each with Accept and Reject (AppViewModel.respondFriendRequest): a tap on the
     * panel or back closes it; a tap on a notification closes it and opens the sender's chat for a
     * message, the group for a group message, else home (TaggedLambda kind 6).
     */
    private void notificationPanel(Composer composer) {
        AppViewModel viewModel = this.graph.viewModel;
        List requests = (List) StateFactory.rememberFrom(viewModel.notificationManager.getFriendRequests(), composer).getValue();
        for (Object item : requests) {
            FriendRequest request = (FriendRequest) item;
            composer.startMovableGroup(1126427438, 0, Long.valueOf(request.id), null);
            TextCompose.text(request.from.getName(), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
            ChipCompose.chip(StringResources.get(R.string.accept), (ValueProvider) () -> {
                viewModel.respondFriendRequest(request.id, true);
                return Unit.INSTANCE;
            }, null, ButtonStyle.Solid, true, false, null, composer, 0, 0);
            ChipCompose.chip(StringResources.get(R.string.reject), (ValueProvider) () -> {
                viewModel.respondFriendRequest(request.id, false);
                return Unit.INSTANCE;
            }, null, ButtonStyle.Default, true, false, null, composer, 0, 0);
            composer.endGroup(false);
        }
        List items = (List) StateFactory.rememberFrom(viewModel.notificationManager.getNotifications(), composer).getValue();
        UnitCallback close = () -> {
            viewModel.messaging.notificationsOpen.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        };
        EffectHelpers.effectIf(true, (ValueProvider) close::invoke, composer, 0, 0);
        TaggedLambda tap = new TaggedLambda(viewModel, (NavController) this.graph.navigator, this.route, viewModel.messaging.notificationsOpen);
        Lambda1 open = tap::transform;
        ComposeUtilsKt.NotificationList(new ArrayList(items), open, close, EmptyModifier.INSTANCE, (ComposerState) composer, 0);
    }

    /** The id argument of a manage route's entry. */
    private static long idOf(Object entry) {
        return Long.parseLong(((BackStackEntry) entry).arguments.get("id"));
    }

    /** The search list; the search runs 800 ms after the field's last edit. */
    private void addFriend(Composer composer) {
        AppViewModel viewModel = this.graph.viewModel;
        AppNavController navigator = this.graph.navigator;
        StringState query = rememberState("", composer);
        StringState submitted = rememberState("", composer);
        ComposeEffects.launchedEffect(composer, query.getValue(), new DebouncedValueUpdater(viewModel, query.snapshotState(), submitted.snapshotState(), (byte) 1));
        StateFactory.rememberFrom(viewModel.searchResults, composer);
        StateFactory.rememberFrom(viewModel.searchActive, composer);
        StateFactory.rememberFrom(viewModel.noticeText, composer);
        Transformer openProfile = peer -> {
            viewModel.openUserProfile(((Peer) peer).username);
            navigator.navigate("user-profile");
            return Unit.INSTANCE;
        };
        lazyList(new TaggedLambda(viewModel, query, openProfile, viewModel.sentRequests, (byte) 0), composer);
    }

    /** The conversations, then the friends that have no conversation yet. */
    private void chatList(Composer composer) {
        AppViewModel viewModel = this.graph.viewModel;
        // The lists are loaded each time the route opens: back from a chat, its count is the
        // server's after the read, and a friend written to for the first time is among the chats.
        ComposeEffects.launchedEffect(composer, this.route, (Function2) (scope, completion) -> {
            viewModel.loadHome();
            return Unit.INSTANCE;
        });
        MessageViewModel store = viewModel.notificationManager;
        List conversations = (List) StateFactory.rememberFrom(store.getConversations(), composer).getValue();
        List friends = (List) StateFactory.rememberFrom(store.getFriends(), composer).getValue();
        ArrayList newFriends = new ArrayList();
        for (Object friend : friends) {
            boolean chatting = false;
            for (Object item : conversations) {
                chatting |= ((Conversation) item).peer.peerId == ((Peer) friend).peerId;
            }
            if (!chatting) {
                newFriends.add(friend);
            }
        }
        Transformer open = peer -> {
            viewModel.openPeer((Peer) peer);
            this.graph.navigator.navigate("chat");
            return Unit.INSTANCE;
        };
        // The error line: a tunnel link that could not be opened (SpeechSession kind 6) says so here.
        String notice = (String) StateFactory.rememberFrom(viewModel.noticeText, composer).getValue();
        if (notice != null && !StringUtils.isBlank(notice)) {
            TextCompose.text(notice, null, TextColor.error, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
        }
        lazyList(new TaggedLambda(viewModel, conversations, newFriends, open), composer);
    }

    /** The groups; while the head's chip has it open, the new group dialog, whose created group reloads the list. */
    private void groupList(Composer composer) {
        AppViewModel viewModel = this.graph.viewModel;
        StateFactory.rememberFrom(viewModel.groupList, composer);
        StateFactory.rememberFrom(viewModel.noticeText, composer);
        StringState open = rememberState(Boolean.FALSE, composer);
        RouteListSelect select = new RouteListSelect(viewModel, this.graph.navigator, (byte) 0);
        Transformer openGroup = group -> select.invoke(Long.valueOf(((GroupInfo) group).id));
        lazyList(new TaggedLambda(viewModel, open, openGroup, null, (byte) 4), composer);
        whileOpen(open, -1415201354, composer, close -> {
            CommunityComposables.newGroupDialog(viewModel.communities, group -> {
                close.a();
                viewModel.refreshGroups();
                return Unit.INSTANCE;
            }, close, (ca0) composer, 6);
        });
    }

    /** While open is up, dialog composes in a group of its own, given the close that puts open down. */
    private static void whileOpen(StringState open, int key, Composer composer, Consumer<v61> dialog) {
        if (((Boolean) open.getValue()).booleanValue()) {
            composer.startReplaceableGroup(key);
            dialog.accept(() -> {
                open.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            });
        } else {
            composer.startReplaceableGroup(key + 1);
        }
        composer.endGroup(false);
    }

    private void communityList(Composer composer) {
        AppViewModel viewModel = this.graph.viewModel;
        // The list is loaded each time the route opens.
        ComposeEffects.launchedEffect(composer, this.route, (Function2) (scope, completion) -> {
            viewModel.loadCommunities();
            return Unit.INSTANCE;
        });
        // The header's chips: "New community" opens the new community dialog, discover swaps the
        // list for the communities to join (a click joins one).
        StringState creating = rememberState(Boolean.FALSE, composer);
        StringState discover = rememberState(Boolean.FALSE, composer);
        new DispatchLambda(creating, discover, (byte) 4).invoke(null, composer, 0);
        boolean discovering = ((Boolean) discover.getValue()).booleanValue();
        ComposeEffects.launchedEffect(composer, discover.getValue(), (Function2) (scope, completion) -> {
            if (discovering != viewModel.communities.browsing.getValue()) {
                viewModel.toggleBrowseCommunities();
            }
            return Unit.INSTANCE;
        });
        List communities = (List) StateFactory.rememberFrom(discovering ? viewModel.communities.browse : viewModel.communities.mine, composer).getValue();
        ArrayList entries = new ArrayList(communities.size());
        for (Object item : communities) {
            Community community = (Community) item;
            entries.add(new ChatListEntry(community.id, community.name, StringResources.get(R.string.n_members, community.memberCount), 0));
        }
        rowsOrEmpty(entries, (byte) 18, discovering ? (byte) 3 : (byte) 1, composer);
        whileOpen(creating, -1415201356, composer, close ->
                CommunityComposables.newCommunityDialog(viewModel.communities, created -> close.a(), close, (ca0) composer, 6));
    }

    /**
     * The own settings page (SettingsPageRenderer). Its states (tab, about text, the "log out
     * everywhere" confirmation, the deletion password, the device tab's code and reset password,
     * the cover traffic switch, the backup passphrase and its result) live here; the account tab's
     * nine contents are the existing rows. A click on an invite code copies it to the clipboard
     * (ContextActions kind 0, with the copied toast).
     */
    private void profileScreen(Composer composer) {
        AppViewModel viewModel = this.graph.viewModel;
        ComposeEffects.launchedEffect(composer, this.route, (Function2) (scope, completion) -> {
            viewModel.loadInviteCodes();
            return Unit.INSTANCE;
        });
        CurrentUser user = (CurrentUser) StateFactory.rememberFrom(viewModel.appContainer.getUser(), composer).getValue();
        StateFactory.rememberFrom(viewModel.noticeText, composer);
        String savedAbout = user != null ? user.about : "";
        SharedPreferences prefs = viewModel.appContainer.settings.prefs;
        StringState tab = rememberState(SettingsTab.Hesap, composer);
        ComposeEffects.launchedEffect(composer, tab.getValue(), (Function2) (scope, completion) -> {
            if (tab.getValue() == SettingsTab.Cihazlar) {
                viewModel.devices.reload();
            }
            return Unit.INSTANCE;
        });
        // A tour step on this page opens the tab it names and scrolls to its row.
        kr1 list = mr1.a((ca0) composer);
        TourStep step = viewModel.biometricState.getKey();
        ComposeEffects.launchedEffect(composer, step, new ProfileSettingsCoroutine(step, viewModel, false, list, tab, null));
        StringState about = rememberState(savedAbout, composer);
        StringState logoutAll = rememberState(Boolean.FALSE, composer);
        StringState password = rememberState("", composer);
        StringState devices = StateFactory.rememberFrom(viewModel.devices.state, composer);
        StringState now = rememberState(Long.valueOf(System.currentTimeMillis() / 1000L), composer);
        StringState deviceCode = rememberState("", composer);
        StringState resetPassword = rememberState("", composer);
        StringState cover = rememberState(Boolean.valueOf(prefs.getBoolean("cover_traffic", false)), composer);
        StringState updateCheck = rememberState(Boolean.valueOf(prefs.getBoolean("update_check", true)), composer);
        StringState passphrase = rememberState("", composer);
        StringState backupResult = rememberState("", composer);
        UserProfile own = user == null ? null
                : new UserProfile(user.id, user.username, user.profilePic, user.profileFrame, user.about, true, false, false, false, 0);
        boolean editable = !((String) about.getValue()).trim().equals(savedAbout);
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        PictureResolver picker = input -> ((BaseActivity) context).launchForResult(
                Intent.createChooser(new Intent(Intent.ACTION_GET_CONTENT).setType((String) input), null),
                (Function2) (code, data) -> {
                    Uri picked = data != null ? ((Intent) data).getData() : null;
                    byte[] jpeg = ((Integer) code).intValue() == Activity.RESULT_OK && picked != null ? jpegOf(context, picked) : null;
                    if (jpeg != null) {
                        viewModel.uploadProfilePicture(jpeg);
                    }
                    return Unit.INSTANCE;
                });
        Function1 copyCode = new ContextActions(context, (byte) 0);
        Function3 account = (scope, c, changed) -> {
            new PictureItem(viewModel, picker, own).invoke(scope, c, changed);
            new ShowScreenAction(about, (byte) 5).invoke(scope, c, changed);
            return new SaveButtonItem(editable, viewModel, about).invoke(scope, c, changed);
        };
        Function3 language = (scope, c, changed) -> ShapeUtils.paramSetA.invoke(c, changed);
        Function3 update = (scope, c, changed) -> {
            boolean on = ((Boolean) updateCheck.getValue()).booleanValue();
            ChipCompose.chip(StringResources.get(on ? R.string.update_check_on : R.string.update_check_off), (ValueProvider) () -> {
                prefs.edit().putBoolean("update_check", !on).apply();
                updateCheck.setValue(Boolean.valueOf(!on));
                return Unit.INSTANCE;
            }, null, ButtonStyle.Default, true, false, null, (Composer) c, 0, 0);
            return Unit.INSTANCE;
        };
        Function3 tour = (scope, c, changed) -> {
            ChipCompose.chip(StringResources.get(R.string.tour_menu_tour_t), new ActionRunner(viewModel, (byte) 25), null, ButtonStyle.Default, true, false, null, (Composer) c, 0, 0);
            return Unit.INSTANCE;
        };
        KeyVerificationContent coverRow = new KeyVerificationContent(viewModel, cover, (byte) 0);
        Function3 coverTraffic = (scope, c, changed) -> coverRow.invoke(c, changed);
        Function3 backup = (scope, c, changed) -> {
            String typed = (String) passphrase.getValue();
            EmptyPlaceholder.TextInput(typed, (ValueChangeHandler) value -> {
                passphrase.setValue((String) value);
                return Unit.INSTANCE;
            }, null, StringResources.get(R.string.password), null, true, false, false, 0.0F, true, 1, 3, null, null, (Composer) c, 0, 0, 0x2004);
            ChipCompose.chip(StringResources.get(R.string.backup_export), (ValueProvider) () -> {
                exportBackup(context, viewModel, typed, backupResult);
                return Unit.INSTANCE;
            }, null, ButtonStyle.Default, !typed.isEmpty(), false, null, (Composer) c, 0, 0);
            ChipCompose.chip(StringResources.get(R.string.backup_import), (ValueProvider) () -> {
                importBackup(context, viewModel, typed, backupResult);
                return Unit.INSTANCE;
            }, null, ButtonStyle.Default, !typed.isEmpty(), false, null, (Composer) c, 0, 0);
            String result = (String) backupResult.getValue();
            if (!result.isEmpty()) {
                TextCompose.text(result, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, (Composer) c, 0, 0, 131066);
            }
            return Unit.INSTANCE;
        };
        SettingsPageRenderer renderer = new SettingsPageRenderer(viewModel, false, own, tab,
                new SectionContent(-1046317431, true, account), new SectionContent(1873440310, true, language),
                new SectionContent(-1370592645, true, update), new SectionContent(445219064, true, tour),
                new SectionContent(-735640977, true, new SettingsSectionComposable(viewModel, (byte) 1)),
                new SectionContent(1522108926, true, new ShowScreenAction(logoutAll, (byte) 2)),
                new SectionContent(-180226549, true, new SettingsSectionComposable(viewModel, (byte) 0)),
                new SectionContent(919834610, true, coverTraffic), new SectionContent(-1626553111, true, backup),
                copyCode, devices, now, deviceCode, resetPassword, password);
        Lambda1 content = renderer::invoke;
        LayoutHelpers.LazyList(0, 0, list, null, null, composer, null, content, null, EmptyModifier.INSTANCE, null, false);
        if (((Boolean) logoutAll.getValue()).booleanValue()) {
            ChipCompose.chip(StringResources.get(R.string.logout_all_confirm), (ValueProvider) () -> {
                logoutAll.setValue(Boolean.FALSE);
                ShellAccountActions.logoutAll(viewModel);
                return Unit.INSTANCE;
            }, null, ButtonStyle.DangerMono, true, false, null, composer, 0, 0);
        }
    }

    /**
     * Asks for the file to write and exports the backup sealed with passphrase there
     * (BackupExporter); its result line goes to result.
     */
    private static void exportBackup(Context context, AppViewModel viewModel, String passphrase, StringState result) {
        ((BaseActivity) context).launchForResult(
                new Intent(Intent.ACTION_CREATE_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("application/octet-stream"),
                (Function2) (code, data) -> {
                    Uri target = data != null ? ((Intent) data).getData() : null;
                    if (((Integer) code).intValue() == Activity.RESULT_OK && target != null) {
                        MutableState message = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                        BackupExporter exporter = new BackupExporter(SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy()), viewModel,
                                SnapshotStateKt.mutableStateOf(passphrase, SnapshotStateKt.structuralEqualityPolicy()), context, target, message);
                        CoroutineLauncher.launch(ScopeFactory.scopeOf(viewModel), null, null, (Function2) exporter, 3)
                                .invokeOnCompletion(failure -> {
                                    result.setValue(String.valueOf(message.getValue()));
                                    return Unit.INSTANCE;
                                });
                    }
                    return Unit.INSTANCE;
                });
    }

    /**
     * Asks for the backup file to read and imports it with passphrase (UpdateCoroutine kind 4 on the
     * session's backup service); its result line goes to result.
     */
    private static void importBackup(Context context, AppViewModel viewModel, String passphrase, StringState result) {
        ((BaseActivity) context).launchForResult(
                new Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*"),
                (Function2) (code, data) -> {
                    Uri source = data != null ? ((Intent) data).getData() : null;
                    if (((Integer) code).intValue() == Activity.RESULT_OK && source != null) {
                        // The import writes null here once it succeeds, or its failure text.
                        WritableState status = StateFactory.mutableStateOf(StringResources.get(R.string.backup_import_failed));
                        UpdateCoroutine importer = new UpdateCoroutine(new BackupViewModel(new BackupService(viewModel.appContainer)), context, source,
                                StateFactory.mutableStateOf(passphrase), status, null, (byte) 4);
                        CoroutineLauncher.launch(ScopeFactory.scopeOf(viewModel), null, null, importer, 3)
                                .invokeOnCompletion(failure -> {
                                    Object message = status.getValue();
                                    result.setValue(message == null ? StringResources.get(R.string.backup_imported) : message);
                                    return Unit.INSTANCE;
                                });
                    }
                    return Unit.INSTANCE;
                });
    }

    /** The picked image as a JPEG, or null when it can't be read. */
    private static byte[] jpegOf(Context context, Uri uri) {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                return null;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return out.toByteArray();
        } catch (Exception e) {
            return null;
        }
    }

    /** A lazy list whose items content (a TaggedLambda list kind) declares. */
    private static void lazyList(TaggedLambda content, Composer composer) {
        Lambda1 items = content::transform;
        LayoutHelpers.LazyList(0, 0, null, null, null, composer, null, items, null, EmptyModifier.INSTANCE, null, false);
    }

    private static StringState rememberState(Object initial, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == EmptyMarker.EMPTY) {
            remembered = StateFactory.mutableStateOf(initial);
            composer.updateRememberedValue(remembered);
        }
        return (StringState) remembered;
    }

    /**
     * The entries as SidebarParts.ChatList's rows, a click on one opening that chat (RouteListSelect
     * of selectKind), or the ScreenContentLambda empty state emptyKind when there are none.
     */
    private void rowsOrEmpty(List entries, byte emptyKind, byte selectKind, Composer composer) {
        if (entries.isEmpty()) {
            composer.startReplaceableGroup(-1417011874);
            new ScreenContentLambda(emptyKind).invoke(new EndpointPair(), composer, 0);
        } else {
            composer.startReplaceableGroup(-1416923130);
            Object select = composer.rememberedValue();
            if (select == EmptyMarker.EMPTY || ((RouteListSelect) select).kind != selectKind) {
                select = new RouteListSelect(this.graph.viewModel, this.graph.navigator, selectKind);
                composer.updateRememberedValue(select);
            }
            SidebarParts.ChatList(new ChatListState(entries), (Function4id) select, null, ModifierCompanion.INSTANCE, (ViewModel) composer, 0);
        }
        composer.endGroup(false);
    }

    /**
     * The safety number of the signed-in account and the open direct chat's peer (numeric code,
     * then hex), the key-changed warning while a changed key is not verified, then the status card
     * whose button marks or unmarks the peer verified. The card's state starts from the trust
     * store.
     */
    private void verifyScreen(ca0 composer) {
        AppViewModel viewModel = this.graph.viewModel;
        ChatData chat = viewModel.chatController.currentDirect();
        Object remembered = composer.rememberedValue();
        if (remembered == EmptyMarker.EMPTY) {
            remembered = StateFactory.mutableStateOf(Boolean.valueOf(viewModel.isVerified()));
            composer.updateRememberedValue(remembered);
        }
        k52 verified = (k52) remembered;
        SafetyCode code = safetyCodeOf(viewModel.appContainer.getPublicKeys(), chat);
        if (code != null) {
            kj3.b(code.numeric, null, TextColor.b, 0L, 0L, null, 0L, 0, false, 0, 0, hp3.b.i, composer, 0, 0, 131066);
            kj3.b(code.text, null, TextColor.w, 0L, 0L, null, 0L, 0, false, 0, 0, hp3.b.l, composer, 0, 0, 131066);
        }
        if (chat != null && chat.keyState == EncryptionState.Changed && !((Boolean) verified.getValue()).booleanValue()) {
            new KeyVerificationContent(viewModel, verified, (byte) 1).f(composer, 0);
        }
        new KeyVerificationContent(viewModel, verified, (byte) 2).f(composer, 0);
    }

    /**
     * The open group's page (DispatchLambda's default kind): its name, then the safety number of its
     * members' X25519 and ML-KEM keys (VerifyViews), computed again when they change.
     */
    private void groupVerifyScreen(Composer composer) {
        GroupData group = (GroupData) StateFactory.rememberFrom(this.graph.viewModel.chatController.getGroup(), composer).getValue();
        Map keys = group != null ? group.recipientKeys : null;
        boolean changed = composer.changed(keys);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == EmptyMarker.EMPTY) {
            remembered = keys == null || keys.isEmpty() ? null : new VerifyState(groupSafetyOf(group.id, keys));
            composer.updateRememberedValue(remembered);
        }
        new DispatchLambda(group, remembered, (byte) 13).invoke(null, composer, 0);
    }

    /** The group's code over each member's fingerprint of its X25519 and ML-KEM keys, bound to "group:" and its id. */
    private static SafetyCode groupSafetyOf(long groupId, Map keys) {
        ArrayList fingerprints = new ArrayList();
        for (Object key : keys.values()) {
            fingerprints.add(SafetyNumbers.deriveKey(((UploadOptions) key).x25519Key, ((UploadOptions) key).mlKemKey));
        }
        return SafetyNumbers.computeGroupSafety(fingerprints, ("group:" + groupId).getBytes(StandardCharsets.UTF_8));
    }

    /** The pair's code over each side's fingerprint of its X25519 and ML-KEM keys; null without both. */
    public static SafetyCode safetyCodeOf(PublicKeyBundle own, ChatData chat) {
        if (own == null || chat == null) {
            return null;
        }
        byte[] peerFingerprint = SafetyNumbers.deriveKeyFromStrings(chat.peer.publicKeyX25519, chat.peer.publicKeyMlkem);
        if (peerFingerprint == null) {
            return null;
        }
        return SafetyNumbers.computePairSafety(SafetyNumbers.deriveKey(own.x25519, own.mlkem), peerFingerprint);
    }
}
