/*
 * Central ViewModel that builds one graph of chat, group, search, upload and connection helpers
 * and keeps it alive for the screen. The constructor wires these helpers together in a set order.
 * They all share the same MessageApi, the same ChatSink and the same ChatState, which holds the
 * current chat or group, the input field and the error line. Most of them also run on the scope
 * returned by ScopeFactory.scopeOf for this object. Once wiring is done, the constructor starts
 * socket, list-loading, group-reload and startup coroutines. The public methods check the current
 * chat state, then hand work to the matching helper, usually by launching a coroutine on that
 * helper's scope. onCleared tears the shared pieces down in a fixed order.
 */
package unnamed;

import android.app.Application;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Uri;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.text.Regex;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import org.elvadex.app.R;

/**
 * Every collaborator is a public final field, so UI code reaches helper state directly as well as
 * through the methods below.
 */
public final class AppViewModel extends BaseViewModel {

    /**
     * Always MessageApi.kindOne, passed to every helper that does network work.
     */
    public final MessageApi ioDispatcher;
    /**
     * Created once in the constructor and shared by several helpers; sendFile reads its
     * connection.isLive flow, and onCleared disposes it first.
     */
    public final ChatSink preferenceStore;

    /**
     * Holds the current chat or group, the composer text and the visible error. Most methods below
     * read and replace ChatData or GroupData through it.
     */
    public final ChatState chatController;

    /**
     * Built straight from the Application. It carries the pin store, the unlocked key pair, the
     * network monitor, its own scope and the cached session used by currentSession.
     */
    public final ElvaDexSession appContainer;
    /** The first-run tour's controller: StartupTask.showTour opens it, the shell shows it. */
    public final TourController biometricState;

    /**
     * Unchecked cast of whatever the lazy value currently holds.
     */
    public final KeyStatus getKeyState() {
        return (KeyStatus) this.keyState.getValue();
    }

    /**
     * Built first among the helpers, because messagingRepository takes it as a constructor
     * argument. getDisplayName reads its requestState flow.
     */
    public final MessageViewModel notificationManager;
    /**
     * Filled field by field rather than through a constructor. Every field must be set before its
     * coroutine is launched further down.
     */
    public final ScreenDeps chatListLoader;
    /**
     * The seven-argument coordinator used by isAvatarUpToDate, persistChat, forwardMessage and
     * dropFailedRecipient.
     */
    public final ChatController storeController;

    public final UploadSession fileTransfer;
    public final ChatMessageMapper chatMessageMapper;
    /**
     * Four SocketCoroutines run on its scope from the constructor. Its sessionHolder is used by
     * reconnect, and sendFile checks it for a live session.
     */
    public final RealtimeSessionManager messagingRepository;
    /**
     * Separate coordinator that refreshGroups resets and reloads.
     */
    public final ChatController viewModelHelper;

    public final String getDisplayName() {
        return (String) this.notificationManager.requestState.getValue();
    }

    /**
     * Read through getKeyState; built with its own AppCallback.
     */
    public final LazyValue keyState;
    public final DeferredAction profileStateManager;
    public final DeferredAction privacyStateManager;
    /**
     * Two-argument coordinator used only by requestPairing. Its session flow doubles as the
     * "pairing already running" guard.
     */
    public final ChatController identityPresenter;

    /**
     * Holds an avatar status flow plus at most one pending reset job, which setAvatarStatus
     * replaces on each call.
     */
    public final ResetController avatarUpdater;
    public final GroupSession groupController;
    /** The communities: the lists, the manage screen and the open community chat. */
    public final CommunityState communities;

    /**
     * True only when a direct chat is open, its username is non-null and that name matches the
     * string stored under confirmedKey for the contact's id. For example, contact 42 with username
     * "a" yields true only if the preferences hold "a" under confirmedKey(42). No chat or no
     * username yields false.
     */
    public final boolean isAvatarUpToDate() {
        ChatController helper = this.storeController;
        ChatData chatUi = ((ChatState) helper.chatState).currentChat();
        if (chatUi != null) {
            String username = chatUi.peer.username;
            if (username != null) {
                PreferencesStore prefs = ((StateProvider) helper.session).preferences();
                long contactId = chatUi.peer.peerId;
                return Equality.areEqual(prefs.prefs.getString(PreferencesStore.confirmedKey(contactId), null), username);
            }
        }
        return false;
    }

    /**
     * Built after the startup launches, so those coroutines start before this field is assigned.
     */
    public final AtomicFlag prefsCleaner;
    public final SearchViewModel searchController;

    /**
     * Unboxes the searching flow's current value directly.
     */
    public final boolean isSearching() {
        return (Boolean) this.searchController.searching.getValue();
    }

    /**
     * Screen state that receives validated tunnel links in pendingLink; verifySignature ticks its
     * clock on every call.
     */
    public final GroupScreenState fileSharing;
    /**
     * Its identity cache is cleared in onCleared. It must exist before storeController, which
     * takes it as an argument.
     */
    public final ConnectionWatcher identityStores;

    /** The chat state's tunnel link flow, under the name the link opener (ConversationCoroutine mode 2) reads. */
    public final kotlinx.coroutines.flow.MutableStateFlow tunnelUrl;

    public final String getTunnelUrl() {
        return (String) this.chatController.tunnelUrl.getValue();
    }

    /**
     * Assignment order matters, because later helpers take earlier fields as arguments.
     * chatController comes before fileTransfer, groupController and messagingRepository;
     * chatMessageMapper comes before chatListLoader and groupController; identityStores comes
     * before storeController. Reordering these lines would pass null into a helper.
     */
    public AppViewModel(Application application) {
        super(application);
        AppViewModel thisViewModel = this;
        MessageApi dispatchers = MessageApi.kindOne;
        ChatSink store = new ChatSink();

        this.ioDispatcher = dispatchers;
        this.preferenceStore = store;
        this.appContainer = new ElvaDexSession(application);
        this.biometricState = new TourController(this.appContainer.settings.prefs);

        // Built before chatController, so none of its callbacks may expect chatController during
        // construction.
        this.notificationManager =
                new MessageViewModel(thisViewModel.ioDispatcher, ScopeFactory.scopeOf(thisViewModel), new AppCallback(thisViewModel, (byte) 8), new AppCallback(thisViewModel, (byte) 9), new CommunityLambda(thisViewModel, (byte) 14), new DispatchCoroutine(thisViewModel, null, (byte) 2), new AppCallback(thisViewModel, (byte) 12));

        this.keyState = new SynchronizedLazy(new AppCallback(thisViewModel, (byte) 13));

        this.profileStateManager = new DeferredLoader(new DispatchCoroutine(thisViewModel, null, (byte) 1),
                new AppCallback(thisViewModel, (byte) 14),
                false
        );

        this.privacyStateManager = new DeferredLoader(new DispatchCoroutine(thisViewModel, null, (byte) 0),
                new AppCallback(thisViewModel, (byte) 15)
        );

        this.avatarUpdater = new ResetController(ScopeFactory.scopeOf(thisViewModel));

        this.chatController = new ChatState(
                ScopeFactory.scopeOf(thisViewModel),
                new StateProvider(thisViewModel),
                thisViewModel.appContainer.getUser()
        );
        this.tunnelUrl = this.chatController.tunnelUrl;
        this.noticeText = this.chatController.getError();

        // The listener is set after construction and before the launch below, so the coroutine
        // started on chatController can already see it.
        thisViewModel.chatController.listener =
                new CommunityLambda(thisViewModel, (byte) 15);
        CoroutineLauncher.launch(
                ScopeFactory.scopeOf(thisViewModel), null, null, new LaunchCoroutine(thisViewModel.chatController, null, (byte) 10), 3);

        this.fileTransfer = new UploadSession(
                ScopeFactory.scopeOf(thisViewModel),
                thisViewModel.ioDispatcher,
                thisViewModel.preferenceStore,
                new ContextProvider(application, (byte) 4),
                thisViewModel.chatController,
                new ErrorReporter(thisViewModel)
        );

        // The mapper's state callback is assigned after construction, before any helper that
        // receives the mapper is created.
        this.chatMessageMapper =
                new ChatMessageMapper(new AppCallback(thisViewModel, (byte) 17));
        thisViewModel.chatMessageMapper.state = new AppCallback(thisViewModel, (byte) 18);

        this.chatListLoader = new ScreenDeps();
        thisViewModel.chatListLoader.scope = ScopeFactory.scopeOf(thisViewModel);
        thisViewModel.chatListLoader.api = thisViewModel.ioDispatcher;
        thisViewModel.chatListLoader.sink = thisViewModel.preferenceStore;
        thisViewModel.chatListLoader.session = thisViewModel.chatController;
        thisViewModel.chatListLoader.mapper = thisViewModel.chatMessageMapper;
        // Last ScreenDeps field set here; the loader's coroutine at the launch further down
        // depends on scope, api, sink, session and mapper all being present.
        thisViewModel.chatListLoader.callback = new AuthHandler(thisViewModel);

        this.groupController = new GroupSession(
                ScopeFactory.scopeOf(thisViewModel),
                thisViewModel.ioDispatcher,
                thisViewModel.preferenceStore,
                thisViewModel.chatController,
                thisViewModel.chatMessageMapper,
                new WorkProvider(thisViewModel)
        );

        // The network monitor's status is cast and handed over once, so the repository observes
        // the monitor owned by appContainer.
        this.messagingRepository = new RealtimeSessionManager(
                ScopeFactory.scopeOf(thisViewModel),
                thisViewModel.ioDispatcher,
                thisViewModel.preferenceStore,
                thisViewModel.chatController,
                thisViewModel.notificationManager,
                (NetworkStatus) thisViewModel.appContainer.networkMonitor.status,
                new AuthHandler(thisViewModel)
        );

        this.viewModelHelper = new ChatController(
                ScopeFactory.scopeOf(thisViewModel),
                thisViewModel.ioDispatcher,
                thisViewModel.preferenceStore,
                new ErrorReporter(thisViewModel)
        );
        this.groupList = (StateFlow) this.viewModelHelper.session;

        // Set after all helpers exist, so the container's lock timer calls back into a fully wired
        // view model.
        thisViewModel.appContainer.lockTimer = new AppCallback(thisViewModel, (byte) 16);
        // Avatar revisions live in static state, so they are loaded only once per process. A later
        // instance finds AvatarComponents.prefs already set and skips the read. Only Integer
        // values are copied into revisions; entries of any other type are ignored.
        if (AvatarComponents.prefs == null) {
            SharedPreferences sp = application.getApplicationContext().getSharedPreferences("avatar_revisions", 0);
            AvatarComponents.prefs = sp;
            Map<String, ?> all = sp.getAll();
            for (Map.Entry<String, ?> entry : all.entrySet()) {
                String key = entry.getKey();
                Object val = entry.getValue();

                if (val instanceof Integer) {
                    AvatarComponents.revisions.put(key, (Integer) val);
                }
            }
        }
        // Each SocketCoroutine runs on the repository's own scope, not on this view model's scope
        // directly. The byte argument selects which one, and all four are started.
        RealtimeSessionManager messageStore = thisViewModel.messagingRepository;
        CoroutineLauncher.launch(
                messageStore.scope, null, null, new SocketCoroutine(messageStore, null, (byte) 1), 3
        );
        RealtimeSessionManager s1 = thisViewModel.messagingRepository;
        CoroutineLauncher.launch(
                s1.scope, null, null, new SocketCoroutine(s1, null, (byte) 0), 3
        );
        // The loader's scope is cast to TaskScope; it was set from ScopeFactory above.
        ScreenDeps iPC = thisViewModel.chatListLoader;
        CoroutineLauncher.launch(
                ((CoroutineScope) iPC.scope),null,null,new LaunchCoroutine(iPC,null,(byte)2),3
        );
        ChatController helper = thisViewModel.viewModelHelper;
        CoroutineLauncher.launch(
                helper.scope, null, null, new ReloadCoroutine(helper, null, (byte) 2), 3
        );
        RealtimeSessionManager s2 = thisViewModel.messagingRepository;
        CoroutineLauncher.launch(
                s2.scope, null, null, new SocketCoroutine(s2, null, (byte) 2), 3
        );
        // The connection state's follower: a reconnect clears the error line and resyncs the open chat.
        CoroutineLauncher.launch(
                s2.scope, null, null, new SocketCoroutine(s2, null, (byte) 4), 3
        );
        // Fields assigned after this launch are still unset when these jobs are issued. Any new
        // dependency of the launched work belongs above this point.
        CoroutineLauncher.launch(
                ScopeFactory.scopeOf(thisViewModel),
                null,
                null,
                new StartupTask(thisViewModel, null, (byte) 1),
                3
        );
        this.prefsCleaner = new AtomicFlag(
                new AppCallback(thisViewModel, (byte) 25)
        );
        // Receives the application reference from the base class instead of the shared dispatcher
        // and store.
        this.identityPresenter = new ChatController(
                ScopeFactory.scopeOf(thisViewModel),
                thisViewModel.app
        );

        this.identityStores = new ConnectionWatcher(
                ScopeFactory.scopeOf(thisViewModel),
                thisViewModel.chatController,
                new StateProvider(thisViewModel)
        );

        // Needs identityStores and a fresh StateProvider. Its ChatController fields session and
        // chatState are later cast back to StateProvider and ChatState by the methods below.
        this.storeController = new ChatController(
                ScopeFactory.scopeOf(thisViewModel),
                thisViewModel.ioDispatcher,
                thisViewModel.preferenceStore,
                thisViewModel.chatController,
                thisViewModel.chatMessageMapper,
                thisViewModel.identityStores,
                new StateProvider(thisViewModel)
        );

        // Search helper holding the running job and a revision counter, both of which
        // updateSearchQuery manages.
        SearchViewModel searchController = new SearchViewModel(
                ScopeFactory.scopeOf(thisViewModel),
                thisViewModel.ioDispatcher,
                new CommunityLambda(thisViewModel, (byte) 16),
                new HomeLoader(0, thisViewModel, AppViewModel.class, "loadHome", "loadHome()V", 0, (byte) 4),
                new AppCallback(thisViewModel, (byte) 26),
                new DispatchCoroutine(thisViewModel, null, (byte) 3),
                new CommunityLambda(thisViewModel, (byte) 17)
        );
        this.searchController = searchController;
        this.searchResults = searchController.results;
        this.searchActive = searchController.searching;

        this.fileSharing = new GroupScreenState(ScopeFactory.scopeOf(thisViewModel),
                new AppCallback(thisViewModel, (byte) 27),
                new AppCallback(thisViewModel, (byte) 28),
                new LoadingScreenLambda(thisViewModel, (byte) 13),
                new LoadingScreenLambda(thisViewModel, (byte) 14),
                new LoadingScreenLambda(thisViewModel, (byte) 12),
                new AppCallback(thisViewModel, (byte) 10),
                new AppCallback(thisViewModel, (byte) 11),
                new CommunityLambda(thisViewModel, (byte) 13)
        );
        // A checked tunnel link's chat opens as a list row's would; the shell then shows it.
        this.fileSharing.idProvider = () -> thisViewModel.appContainer.getUserId();
        this.fileSharing.sessionProvider = () -> thisViewModel.currentSession();
        this.fileSharing.onShareError = message -> {
            thisViewModel.chatController.showError((String) message);
            return Unit.INSTANCE;
        };
        this.fileSharing.groupQueue.opener = group -> thisViewModel.openGroup(((GroupInfo) group).id);
        this.fileSharing.friendQueue.opener = friend -> {
            Friend f = (Friend) friend;
            thisViewModel.openPeer(new Peer(f.id, f.name, f.localZoom, "", null, null, null, null));
            return Unit.INSTANCE;
        };

        // The communities and the open group follow their realtime messages from the start, as
        // the other chats' listeners do.
        this.communities = new CommunityState(ScopeFactory.scopeOf(thisViewModel), thisViewModel.chatController, thisViewModel.chatMessageMapper, thisViewModel.appContainer);
        thisViewModel.communities.listen(thisViewModel.preferenceStore);
        GroupMessageListener groupListener = new GroupMessageListener(thisViewModel.chatController, thisViewModel.chatMessageMapper, thisViewModel.appContainer);
        groupListener.listen(ScopeFactory.scopeOf(thisViewModel), thisViewModel.preferenceStore);
        groupListener.followTimer(ScopeFactory.scopeOf(thisViewModel), thisViewModel);
        groupListener.followReads(ScopeFactory.scopeOf(thisViewModel), thisViewModel.preferenceStore);
    }

    /**
     * Teardown runs in a fixed order. First the store is disposed, then the identity cache is
     * emptied, then the key pair is wiped if the vault was unlocked, then the network callback and
     * its job are stopped, and finally the container's scope is cancelled.
     */
    @Override
    public final void onCleared() {
        this.preferenceStore.dispose();
        IdentityCache cache = this.identityStores.cache;
        // Clearing happens under the cache object's own monitor, so it cannot interleave with
        // other code that synchronizes on the same cache.
        synchronized (cache) {
            cache.entries.clear();
        }
        PqcKeyBundle dSR = this.appContainer.getActiveVault();
        if (dSR != null) {
            dSR.wipe();
        }
        NetworkMonitor monitor = appContainer.networkMonitor;
        // The flag is cleared before unregistering, so a second onCleared skips this block. Any
        // Throwable from unregistering is swallowed, so the job cancel and the scope cancel below
        // still run.
        if (monitor.registered) {
            monitor.registered = false;
            try {
                ConnectivityManager cM = (ConnectivityManager) monitor.connectivityManager;
                if (cM != null) {
                    cM.unregisterNetworkCallback((ConnectivityCallback) monitor.callback);
                }
            } catch (Throwable ignored) {
            }
            // The monitor's job is read and cancelled while holding the monitor's lock.
            synchronized (monitor) {
                Job jR = (Job) monitor.job;
                if (jR != null) {
                    jR.cancel(null);
                }
            }
        }
        // Cancelled last, after the container's key material and network watcher have already been
        // released.
        ResourceUtils.cancel(appContainer.scope, null);
    }

    /**
     * Works only on an open direct chat; with no current chat it does nothing. First it pins the
     * contact's v2 keys, then it records the username as trusted, and then it recomputes whether
     * the peer key changed and stores that in a copy of the chat.
     */
    public final void persistChat() {
        final ChatController helper = this.storeController;
        StateProvider chat = (StateProvider) helper.session;
        ChatState chatController = (ChatState) helper.chatState;
        ChatData chatUi = chatController.currentChat();
        if (chatUi == null) {
            return;
        }
        final Peer contact = chatUi.peer;
        PeerV2Keys v2Keys = contact.v2Keys;
        long contactId = contact.peerId;

        // Keys are pinned only when they pass hasValidV2Keys and the vault has a pin store. A null
        // encoding skips the write.
        if (v2Keys != null && v2Keys.hasValidV2Keys()) {
            PeerKeyStore pinStore = chat.owner.appContainer.pinStore;
            if (pinStore != null) {
                String stored = PeerKeyCodec.encode(v2Keys);

                if (stored != null) {
                    // One edit writes the new pin and removes the legacy entry for the same
                    // contact, so both changes are applied together.
                    pinStore.prefs.edit()
                            .putString(pinStore.keyFor(contactId), stored)
                            .remove(pinStore.legacyKeyFor(contactId))
                            .apply();
                }
            }
        }
        // The chat's key fingerprint (the field the decompile named username) goes under
        // trustedKey, so the new key is accepted; confirmedKey, read by isAvatarUpToDate, is
        // another key.
        String currentUsername = chatUi.fingerprint;
        if (currentUsername != null) {
            PreferencesStore prefs = chat.preferences();
            prefs.prefs.edit()
                    .putString(PreferencesStore.trustedKey(contactId), currentUsername)
                    .apply();
        }
        // Runs after both preference writes. The result becomes Changed or Same on a copy of the
        // chat, and that copy replaces the current chat.
        boolean newKeyState = helper.isKeyChanged(contact);
        EncryptionState encryption = (newKeyState ? EncryptionState.Changed : EncryptionState.Same);
        chatController.setChat(ChatData.copy(chatUi, null, encryption, 47));
    }

    /**
     * Turns an incoming link into the canonical app-scheme tunnel link. Three prefixes are
     * accepted: the app scheme itself, a web link that carries the token after '#', and a web link
     * that carries it as a path segment.
     */
    public final void handleTunnelUri(final Uri uri) {
        GroupScreenState screenState = this.fileSharing;
        if (uri == null) {
            return;
        }
        String raw = uri.toString();
        Regex pattern = TunnelPatterns.validator;
        String resolvedPath;
        if (TextMatch.startsWith(raw, "elvadex://tunnel/", false)) {
            resolvedPath = TextOps.removePrefix(raw, "elvadex://tunnel/");
        } else if (TextMatch.startsWith(raw, "https://tunnel-links.example/t#", false)) {
            resolvedPath = TextOps.removePrefix(raw, "https://tunnel-links.example/t#");
        } else if (TextMatch.startsWith(raw, "https://tunnel-links.example/t/", false)) {
            String sub = TextOps.removePrefix(raw, "https://tunnel-links.example/t/");
            resolvedPath = TextOps.substringBefore(sub, '#');
        } else {
            resolvedPath = null;
        }
        String normalized;
        // The token must match the validator before it is rebuilt. A null uri, an unknown prefix
        // or a token that fails the validator leaves pendingLink unchanged.
        if (resolvedPath != null && TunnelPatterns.validator.matches(resolvedPath)) {
            normalized = "elvadex://tunnel/" + resolvedPath;
        } else {
            normalized = null;
        }
        if (normalized != null) {
            screenState.pendingLink.setValue(normalized);
        }
    }

    /**
     * The mode name and the custom lines are saved to the settings preferences on every call,
     * whether or not a restart follows.
     */
    public final void applyBridgeSettings(final SettingsConfig prefs) {
        final AppViewModel vm = this;
        Set settingsKeys = SettingsKeys.keys;
        SharedPreferences preferences =
                vm.app.getApplicationContext().getSharedPreferences("elvadex_settings", 0);
        preferences.edit()
                .putString("tor_bridge_mode", prefs.mode.name())
                .putString("tor_bridge_lines", prefs.customLines)
                .apply();
        AppCallback resetTask = new AppCallback(vm, (byte) 23);
        AppCallback backgrounding = new AppCallback(vm, (byte) 24);
        ElvaDexSession session = vm.appContainer;
        // Restart the embedded Tor only when no restart job is already running.
        if (session.settings.getProxyMode().equals("embedded_tor")) {
            Job torJob = session.torJob;
            // The new job is stored back into session.torJob, so a second call made while it is
            // still active does not start another one.
            if (torJob == null || !torJob.isActive()) {
                session.torJob = CoroutineLauncher.launch(session.scope, null, null,
                        new TorRestartTask(resetTask, session, backgrounding, null, (byte) 2), 3);
            }
        }
    }

    /**
     * Fire-and-forget: the download retry for the given item id runs on this view model's scope.
     */
    public final void retryDownload(long chatItemId) {
        CoroutineLauncher.launch(
                ScopeFactory.scopeOf(this), null, null, new RetryCoroutine(this, chatItemId, null, (byte) 1), 3
        );
    }

    /**
     * Guards run in this order: no file, transfer busy, already downloaded, blank or missing name.
     * The busy error goes to the chat's error line; the other three go to the ErrorReporter.
     */
    public final void startDownload(final TextEventResult item) {
        UploadSession uploadSession = fileTransfer;
        TextInfo fV = item.info;
        if (fV == null) {
            return;
        }
        if (uploadSession.isBusy()) {
            ((ChatState) uploadSession.chat).showError(
                    StringResources.get(R.string.e_file_busy)
            );
            return;
        }
        if (fV.downloaded) {
            ((ErrorReporter) uploadSession.errors).report(
                    StringResources.get(R.string.e_file_already_dl));
            return;
        }
        String fileName = fV.text;
        if (fileName == null || TextOps.isBlank(fileName)) {
            ((ErrorReporter) uploadSession.errors).report(
                    StringResources.get(R.string.e_file_pending));
            return;
        }
        // Files whose meta version is "v2" are fetched without the local key pair. Any other
        // version needs the unlocked vault's key pair and fails with a vault-locked error when it
        // is null.
        if (Equality.areEqual(fV.detail.envelope, "v2")) {
            long chatItemId = item.id;
            CoroutineLauncher.launch((CoroutineScope) uploadSession.scope,
                    null,
                    null,
                    new DownloadFileCoroutine(uploadSession, fV, chatItemId,fileName,null),
                    3
            );
        } else {
            ElvaDexSession vaultSession = ((ErrorReporter) uploadSession.errors).owner.appContainer;

            PqcKeyBundle sessionRepo = vaultSession.getActiveVault();
            if (sessionRepo == null) {
                ((ChatState) uploadSession.chat).showError(
                        StringResources.get(R.string.e_vault_locked));
                return;
            }
            CoroutineLauncher.launch((CoroutineScope) uploadSession.scope,
                    null,
                    null,
                    new UpdateCoroutine(uploadSession, item,fV.optionalText == null ? "" : fV.optionalText,fV,sessionRepo,null,(byte)2),
                    3
            );
        }
    }

    /**
     * Delegates to the session holder with false as the first argument, passing the caller's
     * suspend frame through.
     */
    public final Object reconnect(Continuation frame) {
        return this.messagingRepository.sessionHolder.connect(false, frame);
    }

    /**
     * Reloads the home lists: the chat list through its loader, then the groups, the friend
     * requests (the menu's badge) and the notifications (the bell's count).
     */
    public final void loadHome() {
        ScreenDeps loader = this.chatListLoader;
        CoroutineLauncher.launch((CoroutineScope) loader.scope, null, null, new LaunchCoroutine(loader, null, (byte) 2), 3);
        refreshGroups();
        loadFriendRequests();
        loadNotifications();
    }

    public final void refreshGroups() {
        final ChatController helper = this.viewModelHelper;
        // The helper is reset before the reload is launched, so the reload starts from cleared
        // state.
        helper.reset();

        CoroutineLauncher.launch(helper.scope, null, null, new ReloadCoroutine(helper, null, (byte) 0), 3);
    }

    /**
     * The send runs through the chat's runGuarded wrapper rather than a plain launch.
     */
    public final void forwardMessage(Friend contact, PendingMessage message) {
        ChatController helper = this.storeController;
        ((ChatState) helper.chatState).runGuarded(new MessageCoroutine(helper, contact, message, null));
    }

    /**
     * Finds the message with this id whose status is Failed, removes it from the list, and sends
     * its text again. A direct chat takes priority; the group branch runs only when no direct chat
     * is open. If no failed message has that id, nothing changes.
     */
    public final void dropFailedRecipient(final long id) {
        final ChatController viewModelHelper = this.storeController;
        ChatState chatController = (ChatState) viewModelHelper.chatState;
        ChatData chatUi = chatController.currentChat();
        StateFlowHolder clearComposer = chatController.inputField;
        final DeliveryStatus failedStatus = DeliveryStatus.Failed;

        if (chatUi != null) {
            Iterator iterator = chatUi.messages.iterator();
            TextEventResult failed;
            while (true) {
                if (!iterator.hasNext()) {
                    failed = null;
                    break;
                }
                Object element = iterator.next();
                failed = (TextEventResult) element;

                if (failed.id == id && failed.status == failedStatus) {
                    break;
                }
            }
            if (failed == null)
                return;
            // A direct chat whose peer key is marked Changed is blocked before anything is
            // removed.
            if (chatUi.keyState == EncryptionState.Changed) {
                chatController.showError(
                        StringResources.get(R.string.e_peer_key_changed_block));
                return;
            }

            // Every message with the id is dropped. For example, ids [5, 7, 9] with 7 failed
            // become [5, 9].
            List newMessages = chatUi.messages;
            if (!newMessages.isEmpty()) {
                boolean contains = false;
                for (Object element : newMessages) {
                    if (((TextEventResult) element).id == id) {
                        contains = true;
                        break;
                    }
                }
                if (contains) {
                    Iterator<Object> remaining = newMessages.iterator();
                    ArrayList<Object> filtered = new ArrayList<>();
                    while (remaining.hasNext()) {
                        Object element = remaining.next();
                        if (((TextEventResult) element).id == id) {
                            continue;
                        }
                        filtered.add(element);
                    }
                    newMessages = filtered;
                }
            }

            chatController.setChat(
                    ChatData.copy(chatUi, newMessages, null, 61)
            );
            // The composer is cleared only when its trimmed text equals the failed text. For
            // example, " hi " against "hi" clears it, so the resend does not leave a duplicate
            // draft.
            String digest = TextOps.trim(chatController.inputText()).toString();
            if (Equality.areEqual(digest, failed.text)) {
                clearComposer.setValue("");
            }
            chatController.showError(null);
            ChatController.resendMessage(
                    viewModelHelper, chatUi, failed.text, false, null, null, 56
            );
            return;
        }
        GroupData groupUi = chatController.currentGroup();
        if (groupUi == null) {
            return;
        }
        // The group path searches the same way as the direct-chat path, and then resends through
        // groupController.
        Iterator fields = groupUi.messages.iterator();
        TextEventResult failed;
        while (true) {
            if (!fields.hasNext()) {
                failed = null;
                break;
            }
            Object element = fields.next();
            failed = (TextEventResult) element;
            if (failed.id == id && failed.status == failedStatus) {
                break;
            }
        }
        if (failed == null)
            return;
        String pendingText = failed.text;
        List groupMessages = groupUi.messages;

        List refreshed = groupMessages;
        if (!groupMessages.isEmpty()) {
            boolean contains = false;
            for (Object element : groupMessages) {
                if (((TextEventResult) element).id == id) {
                    contains = true;
                    break;
                }
            }
            if (contains) {
                Iterator<Object> iterator = groupMessages.iterator();
                ArrayList<Object> filtered = new ArrayList<>();
                while (iterator.hasNext()) {
                    Object element = iterator.next();
                    if (((TextEventResult) element).id == id) {
                        continue;
                    }
                    filtered.add(element);
                }
                refreshed = filtered;
            }
        }
        GroupData copy = GroupData.copy(
                groupUi, null, null, refreshed, null, null, null, null, null, 1007
        );
        chatController.setGroup(copy);
        String currentInput;
        currentInput = TextOps.trim(chatController.inputText()).toString();
        if (Equality.areEqual(currentInput, pendingText)) {
            clearComposer.setValue("");
        }
        chatController.showError(null);
        StateProvider session = (StateProvider) viewModelHelper.session;
        GroupSession.resend(session.owner.groupController, groupUi, pendingText, null, null, 12);
    }

    /**
     * Each call cancels the running search and increments the revision, even when no new search
     * starts. Queries shorter than two characters after trimming ("a", or " b ") publish
     * EmptySearchResult and set searching to false. Longer ones (" ab " becomes "ab") launch a
     * search tagged with the new revision.
     */
    public final void updateSearchQuery(final String query) {
        SearchViewModel searchManager = this.searchController;

        String trimmed = TextOps.trim(query).toString();

        Job currentJob = searchManager.job;
        if (currentJob != null) {
            currentJob.cancel(null);
        }
        int revision = ++searchManager.revision;
        if (trimmed.length() < 2) {
            searchManager.job = null;
            EmptySearchResult emptySearch = EmptySearchResult.INSTANCE;

            searchManager.results.setValue(emptySearch);
            searchManager.setSearching(false);
            return;
        }
        Job searchRequest = CoroutineLauncher.launch(searchManager.scope,
                null,
                null,
                new MessageCoroutine(searchManager, trimmed, revision,null),
                3
        );
        searchManager.job = searchRequest;
    }

    /**
     * The search field's submit: the typed text is searched at once unless it is the text last
     * sent ("ann" after "ann" does nothing; "ann " after "ann" neither, as both trim alike).
     */
    public final void submitSearch(final String query, final String submitted) {
        if (!Equality.areEqual(TextOps.trim(query).toString(), TextOps.trim(submitted).toString())) {
            updateSearchQuery(query);
        }
    }

    public final void selectContact(final ChatSettings contact) {
        this.chatController.select(contact);
    }

    /**
     * The state is replaced with a fresh SearchRequest only from one of the five listed states.
     * Any other state is left untouched.
     */
    public final void resetAuthState() {
        MutableStateFlow state = this.appContainer.state;
        SearchState current = (SearchState) state.getValue();
        if (current instanceof SearchResults
                || Equality.areEqual(current, SearchIdle.INSTANCE)
                || Equality.areEqual(current, SearchLoading.INSTANCE)
                || Equality.areEqual(current, SearchEmpty.INSTANCE)
                || Equality.areEqual(current, SearchError.INSTANCE)) {
            state.setValue(new SearchRequest(null));
        }
    }

    /**
     * The status is shown immediately. Any earlier reset job is cancelled before a new
     * TimedResetTask starts, so only the latest status gets reset.
     */
    public final void setAvatarStatus(long contactId, String status) {
        ResetController adapter = this.avatarUpdater;

        ((StateFlowHolder) adapter.status).setValue(status);
        Job pendingReset = (Job) adapter.pendingJob;
        if (pendingReset != null) {
            pendingReset.cancel(null);
        }
        adapter.pendingJob = CoroutineLauncher.launch((CoroutineScope) adapter.scope,
                null,
                null,
                new TimedResetTask(contactId,adapter,null),
                3
        );
    }

    /**
     * Pairing starts only when no share is already running and the isAllowed provider returns
     * true. If denied, the onDenied provider is invoked and nothing else happens.
     */
    public final void requestPairing(UpdateInfo confirmation) {
        ChatController helper = this.identityPresenter;

        MutableStateFlow session = (MutableStateFlow) helper.session;
        if (session.getValue() instanceof ShareState) {
            return;
        }
        boolean enabled = (Boolean) ((ValueProvider) helper.isAllowed).getValue();
        if (!enabled) {
            ((ValueProvider) helper.onDenied).getValue();
            return;
        }
        // The state is set to ShareState(-1) before launching, so repeated calls while the job
        // runs return at the first guard.
        session.setValue(new ShareState(-1));
        CoroutineLauncher.launch(helper.scope,
                null,
                null,
                new TrafficNoiseCoroutine(helper,confirmation,null,(byte)9),
                3
        );

    }

    /**
     * Checks run in order: transfer busy, peer key Changed, then whether a chat or group is
     * loaded. After that, a check result decides between the MediaFetcher path and the live-upload
     * path.
     */
    public final void sendFile(final Uri contentUri) {
        UploadSession fileOperations = this.fileTransfer;
        BaseMode unchecked = ModeSingleton.primary;

        ErrorReporter errors = (ErrorReporter) fileOperations.errors;
        boolean busy = fileOperations.isBusy();
        ChatState chat = (ChatState) fileOperations.chat;
        if (busy) {
            chat.showError(
                    StringResources.get(R.string.e_file_busy));
            return;
        }

        ChatData chatDetail = chat.currentChat();
        if (chatDetail != null && chatDetail.keyState == EncryptionState.Changed) {
            chat.showError(StringResources.get(R.string.e_peer_key_changed_block));
            return;
        }

        GroupData uploadChat;
        if (chatDetail == null) {
            uploadChat = chat.currentGroup();
        } else {
            uploadChat = null;
        }
        String chatType;
        if (chatDetail != null) {
            chatType = "dm";
        } else {
            if (uploadChat != null) {
                chatType = "group";
            } else {
                chat.showError(
                        StringResources.get(R.string.e_chat_not_loaded));
                return;
            }
        }
        // Without a user id, the pin and member checks are skipped and the live-upload path is
        // taken directly.
        Long userId = errors.owner.appContainer.getUserId();
        final AppViewModel ref = errors.owner;
        if (userId != null) {
            final KeyboardState sessionInfo = ref.currentSession();
            BaseMode uploadLock;

            // A direct chat is checked against the pin store; a group with members is checked
            // through combineResults. Otherwise, including a direct chat with no pin store, the
            // result is the primary mode.
            if (chatDetail != null) {
                ElvaDexSession vaultSession =  errors.owner.appContainer;
                PeerKeyStore pinStore = vaultSession.pinStore;
                if (pinStore != null) {
                    Peer counterpart = chatDetail.peer;
                    uploadLock = pinStore.evaluate(
                            counterpart.peerId,
                            counterpart.v2Keys,
                            sessionInfo != null,
                            vaultSession.v2Enabled
                    );
                } else {
                    uploadLock = unchecked;
                }
            } else if (!errors.owner.groupController.members.isEmpty()) {
                AppViewModel current = errors.owner;
                uploadLock = ResultUtils.combineResults(
                        sessionInfo,
                        current.appContainer.pinStore,
                        current.groupController.members,
                        userId,
                        errors.owner.appContainer.v2Enabled
                );
            } else {
                uploadLock = unchecked;
            }
            if (uploadLock instanceof ReasonMode) {
                chat.showError(
                        ErrorMessages.describe(((ReasonMode) uploadLock).reason
                        )
                );
                return;
            }
            // The secondary mode uploads through MediaFetcher. It passes the group members for a
            // group and the empty map for a direct chat. The primary mode falls through to the
            // live upload, and any other mode ends in unreachable.
            if (uploadLock.equals(ModeSingleton.secondary)) {
                long vaultId = userId;
                Map signedMessages = chatDetail == null ?
                        errors.owner.groupController.members : EmptyMapHolder.INSTANCE;
                CoroutineLauncher.launch((CoroutineScope) fileOperations.scope, null, null,
                        new MediaFetcher(fileOperations,vaultId,chatDetail,uploadChat,contentUri,sessionInfo,signedMessages,null),
                        3
                );
                return;
            }
            if (!uploadLock.equals(unchecked)) {
                CoroutineErrors.unreachable();
                return;
            }
        }
        // The live path needs both a live connection and an active realtime session, then upload
        // credentials from the container. A missing part shows its own error and stops.
        if (!(Boolean) ((ChatSink) fileOperations.sink).connection.isLive.getValue()
                || ref.messagingRepository.sessionHolder.getValue() == null) {
            chat.showError(
                    StringResources.get(R.string.e_file_needs_live));
            return;
        }
        PublicKeyBundle credentials = ref.appContainer.getPublicKeys();
        if (credentials == null) {
            chat.showError(
                    StringResources.get(R.string.e_vault_locked_relogin));
            return;
        }
        CoroutineLauncher.launch((CoroutineScope) fileOperations.scope, null, null,
                new FileUploadTask(fileOperations,chatType,chatDetail,uploadChat,contentUri,credentials,null),
                3
        );
    }

    /**
     * Returns null when there is no vault handle or no current user. A cached session is reused
     * when its payload is the same object as the vault handle, compared by reference. Otherwise
     * the secret unlocks the payload, and a new session is built and cached in syncJob.
     */
    public final KeyboardState currentSession() {
        ElvaDexSession handle = this.appContainer;

        EncryptedPayload payload = handle.vaultHandle;
        KeyboardState newSession = null;
        if (payload != null) {
            CurrentUser identity = handle.getUser().getValue();
            if (identity!= null){
                KeyboardState cachedSession = handle.syncJob;
                if (cachedSession !=null && cachedSession.payload == payload) {
                    boolean v2 = handle.v2Enabled;
                    return cachedSession;
                }
                Object derivationResult;
                try {
                     // A thrown error becomes a TimeoutFailure, and that is then treated as null.
                     // A failed unlock returns null and leaves the cached session in place.
                     derivationResult = handle.vaultStore.createKeySource(identity.username,payload);
                }
                catch (Throwable e){
                    derivationResult = new TimeoutFailure(e);
                }
                if (derivationResult instanceof TimeoutFailure) {
                    derivationResult = null;
                }
                t22 encryptionKey = (t22) derivationResult;
                if (encryptionKey != null) {
                    long accountId = identity.id;
                    SignRequest client = new SignRequest(payload,encryptionKey);
                    MessagingService syncService = new MessagingService(
                            HttpClient.serverUrl,
                            new ComposeLambda2(client,(byte)10),
                            (byte)0
                    );
                    PeerKeyStore pinStore = handle.pinStore;
                    FlowSource v2Flow = new FlowSource(
                            this.preferenceStore,
                            new DispatchCoroutine(this,null,(byte)4)
                    );
                    newSession = new KeyboardState(
                            accountId,
                            payload,
                            syncService,
                            pinStore,
                            v2Flow
                    );
                    boolean v2 = handle.v2Enabled;
                    handle.syncJob = newSession;
                }
                return newSession;
            }
        }
        return null;
    }

    /**
     * The clock ticks on every call, including for a null message. A message starts as Failed and
     * becomes Verified only when all of these hold: the sender is found, its signing key is
     * non-empty, the key decodes from Base64, and the digest verifies under
     * SignatureContext.LABEL.
     */
    public final SignatureState verifySignature(final PendingMessage message, final KeyLookup lookup) {
        GroupScreenState ui = this.fileSharing;

        ui.clock.tick();
        SignatureState signatureState = null;
        VerificationStatus status;
        if (message == null) {
            status = VerificationStatus.NotApplicable;
        }
        else {
            ConnectionInfo target = (ConnectionInfo) lookup.find(message.senderId);
            status = VerificationStatus.Failed;
            if (target != null) {
                CipherOutput payload = message.payload;

                byte[] signatureBytes = (byte[])payload.first;
                byte[] digest = (byte[])payload.second;
                String transportKey = target.signingKey;
                if (transportKey != null) {
                    if (transportKey.length() <= 0) {
                        transportKey = null;
                    }
                    if (transportKey != null) {
                        Object decoded;
                        try {
                            decoded = Base64Codec.decode(transportKey);
                        }
                        catch (Throwable e){
                            decoded = new TimeoutFailure(e);
                        }
                        if (decoded instanceof TimeoutFailure) {
                            decoded = null;
                        }
                        byte[] key = (byte[]) decoded;
                        if (key != null && CryptoEngine.INSTANCE
                                .verifySignature(key, digest, SignatureContext.LABEL, signatureBytes)){
                            status = VerificationStatus.Verified;
                        }
                    }
                }
            }
        }
        // Ordinal 0 returns null, 1 returns SignatureState.Verified and 2 returns
        // SignatureState.Failed. Any other ordinal ends in unreachable.
        int ordinal = status.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    CoroutineErrors.unreachable();
                    return null;
                }
                signatureState = SignatureState.Failed;
            } else {
                signatureState = SignatureState.Verified;
            }
        }
        return signatureState;
    }

    public final Application getAppContext() {
        return this.app;
    }

    // What the signed-in shell (HomeScreenContent) reads.

    /** The menus' badge counters and the messages waiting to be sent. */
    public final MessagingState messaging = new MessagingState(this);
    /** The other user's profile the user-profile route shows. */
    public final ViewedProfile profileState = new ViewedProfile();
    /** The open group's or direct chat's disappearing-message timer (GroupMessageListener.followTimer); off until one is set. */
    public DisappearSetting disappearSetting = new DisappearSetting(null, null, false);

    /** True when a direct chat is open and its peer's key fingerprint is verified in the trust store. */
    public final boolean isVerified() {
        ChatController helper = this.storeController;
        ChatData chat = ((ChatState) helper.chatState).currentChat();
        if (chat == null || chat.fingerprint == null) {
            return false;
        }
        return ((Session) helper.session).trustStore().isVerified(chat.peer.peerId, chat.fingerprint);
    }

    // ---- The members the chat actions (ChatActionTask) and the profile and settings rows read.

    /** The text kind 22 of ChatActionTask sends to the open direct chat; null when there is none. */
    public String draftText;

    /** Up while a new invite code is being made (ViewModelTask kind 0). */
    public final StateFlowHolder connecting = new StateFlowHolder(Boolean.FALSE);

    /** The user profile on screen, or null; the profile actions (DmCheckTask) replace it. */
    public final StateFlowHolder openProfile = new StateFlowHolder(null);

    /** Up while a friend request, block or unblock of that profile runs. */
    public final StateFlowHolder profileBusy = new StateFlowHolder(Boolean.FALSE);

    /** The signed-in user's invite codes (a List of InviteCode), as last loaded. */
    public final StateFlowHolder inviteCodes = new StateFlowHolder(Collections.emptyList());

    /** Loads username's profile into openProfile and profileState (the user-profile route). */
    public final void openUserProfile(String username) {
        launchPeople(username, false, (byte) 0);
    }

    /** Reloads the friend list into notificationManager.friends. */
    public final void loadFriends() {
        launchPeople(null, false, (byte) 1);
    }

    /** Reloads the incoming and outgoing friend requests and the request badge. */
    public final void loadFriendRequests() {
        launchPeople(null, false, (byte) 2);
    }

    /**
     * Accepts or rejects request requestId (ToggleNotificationsCoroutine); on success the requests,
     * the friends, the chat list and the notifications reload.
     */
    public final void respondFriendRequest(long requestId, boolean accept) {
        launchPeople(Long.valueOf(requestId), accept, (byte) 3);
    }

    /** Reloads the notification list and its unread badge. */
    public final void loadNotifications() {
        launchPeople(null, false, (byte) 4);
    }

    public final void loadInviteCodes() {
        launchPeople(null, false, (byte) 5);
    }

    /** Uploads jpeg as the own profile picture. */
    public final void uploadProfilePicture(byte[] jpeg) {
        launchPeople(jpeg, false, (byte) 6);
    }

    /** Saves about as the own profile's about text. */
    public final void saveAbout(String about) {
        launchPeople(about, false, (byte) 7);
    }

    /** The invite codes the profile screen lists (inviteCodes). */
    public final List getFriendItems() {
        return (List) this.inviteCodes.getValue();
    }

    /** The profile screen's error line: the chat state's error. */
    public StateFlow noticeText;

    /** The add-friend list's results (a List of Peer) and whether a search runs (TaggedLambda kind 0). */
    public StateFlow searchResults;
    public StateFlow searchActive;

    /** The ids of the users sent a friend request from the add-friend list (a Set of Long). */
    public final StateFlowHolder sentRequests = new StateFlowHolder(Collections.emptySet());

    /** The chat list's load error (TaggedLambda kind 1), or null. */
    public final StateFlowHolder pendingAction = new StateFlowHolder(null);

    /** The account's groups (a List of GroupInfo), as the group coordinator last loaded them. */
    public StateFlow groupList;

    /** The settings page's error line (noticeText's value). */
    public final String errorMessage() {
        return (String) this.noticeText.getValue();
    }

    /** The account deletion's error, or null. */
    public final StateFlowHolder selectedFile = new StateFlowHolder(null);

    /** Whether the account deletion runs. */
    public final TaskState deletion = new TaskState();

    /**
     * The account's devices and device requests, as the profile's devices tab shows them. Its
     * first provider gives the signed-in account's id, which an approved device's certificate
     * carries first; its key provider the v2 session's key record with its signing key source
     * (null without a v2 session), with which codes are checked and certificates signed.
     */
    public final DeviceSessionRepository devices = new DeviceSessionRepository(ScopeFactory.scopeOf(this), () -> deviceAccount(), () -> deviceKeys());

    private Long deviceAccount() {
        return this.appContainer.getUserId();
    }

    private DecryptedBody deviceKeys() {
        KeyboardState session = currentSession();
        return session == null ? null : new DecryptedBody(session.payload, this.appContainer.vaultStore.createKeySource(this.appContainer.getUser().getValue().username, session.payload));
    }

    private Job launchPeople(Object argument, boolean accept, byte kind) {
        return CoroutineLauncher.launch(ScopeFactory.scopeOf(this), null, null, new PeopleTask(this, argument, accept, null, kind), 3);
    }

    public final UserProfile getProfileOnScreen() {
        return (UserProfile) this.openProfile.getValue();
    }

    public final boolean isProfileBusy() {
        return (Boolean) this.profileBusy.getValue();
    }

    public final void setError(String message) {
        this.chatController.showError(message);
    }

    public final void reconnect() {
        this.messagingRepository.scheduleReconnect();
    }

    public final void logout() {
        // Push ends with the session: this device's token leaves the server (ContextActions kind 3)
        // before the server session that the removal needs is ended.
        PushSession.active = false;
        new ContextActions(this.app, (byte) 3).invoke(null);
        ContextTasks.removal.invokeOnCompletion(done -> {
            this.appContainer.forceLogout(null);
            return Unit.INSTANCE;
        });
    }

    /** The session whose unlocked key pair the backup export seals (BackupExporter). */
    public final ElvaDexSession getVaultHandle() {
        return this.appContainer;
    }

    public final void saveVerifiedKey() {
        persistChat();
    }

    /**
     * The composer's text trimmed, or null when it is empty or longer than 4094 bytes in UTF-8;
     * the limit counts bytes, not characters, and a text past it sets the error line.
     */
    public final String getValidatedDraft() {
        String text = TextOps.trim(this.chatController.inputText()).toString();
        if (text.length() == 0) {
            return null;
        }
        if (text.getBytes(StandardCharsets.UTF_8).length > 4094) {
            this.chatController.showError(StringResources.get(R.string.e_v2_text_size));
            return null;
        }
        return text;
    }

    /**
     * The open community, or null; its members are marked active when they are the signed-in
     * account, which the send's admin check reads.
     */
    public final CommunityData getGroupMembers() {
        CommunityData community = this.chatController.currentCommunity();
        if (community != null) {
            Long userId = this.appContainer.getUserId();
            for (GroupMember member : community.members) {
                member.active = userId != null && member.id == userId;
            }
        }
        return community;
    }

    /**
     * Opens the direct chat with peer (a friend row, a notification, a shared link): any open chat
     * closes, then the coordinator loads the conversation under the new generation, so a later open
     * drops this one's result.
     */
    public final void openPeer(final Peer peer) {
        ChatController helper = this.storeController;
        ChatState state = this.chatController;
        helper.clear();
        int token = state.generation;
        state.loadJob = CoroutineLauncher.launch(helper.scope, null, null, new OpenPeerTask(helper, peer, token, null), 3);
    }

    /**
     * Opens the group id from the account's group list (a list row, a shared link): any open chat
     * closes, the group becomes the open one under its name with its members read into it
     * (StateProvider.refreshGroupMembers), and GroupSyncJob loads its history and joins its room.
     * Returns whether the list holds it.
     */
    public final boolean openGroup(long id) {
        List groups = (List) ((StateFlow) this.viewModelHelper.session).getValue();
        for (Object item : groups != null ? groups : Collections.emptyList()) {
            GroupInfo info = (GroupInfo) item;
            if (info.id == id) {
                ChatState state = this.chatController;
                state.reset(false, false);
                GroupData group = new GroupData(info.id, Collections.emptyList());
                group.name = info.name;
                state.setCurrentGroup(group);
                ((StateProvider) state.getProvider()).refreshGroupMembers(group);
                GroupSessionSyncKt.open(this.groupController, group);
                return true;
            }
        }
        return false;
    }

    /** Deletes one of the account's own messages; the server's delete_message takes it off the list. */
    public final void deleteMessage(final long messageId) {
        CoroutineLauncher.launch(ScopeFactory.scopeOf(this), null, null, new DeleteMessageAction(this, messageId, (byte) 0), 3);
    }

    /** Sends text to the open direct chat; with none open the error line says so. */
    public final void sendDirectMessage(String text) {
        ChatData chat = this.chatController.currentChat();
        if (chat == null) {
            this.chatController.showError(StringResources.get(R.string.e_chat_not_loaded));
            return;
        }
        sendDirectMessage(chat, text);
    }

    /** The direct send of the chat coordinator, which checks the key policy and keys first; it carries the chat's timer while one is set. */
    public final void sendDirectMessage(ChatData chat, String text) {
        int mode = this.chatController.getDisappearMode();
        ChatController.resendMessage(this.storeController, chat, text, false, null, mode > 0 ? mode : null, 40);
    }

    // ---- Communities. Each returns the job that runs the request; a failure shows on
    // the chat state's error line.

    public final Job loadCommunities() {
        return this.communities.refresh();
    }

    public final Job toggleBrowseCommunities() {
        return this.communities.toggleBrowse();
    }

    public final Job createCommunity(String name, String description) {
        return this.communities.create(name, description);
    }

    public final Job joinCommunity(long communityId) {
        return this.communities.join(communityId);
    }

    public final Job leaveCommunity(long communityId) {
        return this.communities.leave(communityId);
    }

    /** Opens the community as a chat; the composer's text goes to it with sendCommunityMessage. */
    public final Job openCommunity(long communityId) {
        this.chatController.reset(false, false);
        return this.communities.open(communityId);
    }

    /** Loads the community the manage screen (community-manage/{id}) shows. */
    public final Job manageCommunity(long communityId) {
        return this.communities.manage(communityId);
    }

    /** The composer's text to the open community: the community send of ChatActionTask (kind 2). */
    public final void sendCommunityMessage() {
        new ChatActionTask(this, (byte) 2).invoke();
    }

    public final Job updateCommunitySettings(String name, String description, boolean onlyAdminChat) {
        return this.communities.updateSettings(name, description, onlyAdminChat);
    }

    public final Job makeCommunityAdmin(long userId) {
        return this.communities.makeAdmin(userId);
    }

    public final Job removeCommunityMember(long userId) {
        return this.communities.removeMember(userId);
    }
}
