/*
 * Builds the app's main screen as a nested tree of layout nodes through a UiComposer. The tree has
 * a full-size root box holding a row; that row holds an optional permanent menu and a weighted
 * column. The column stacks a top bar over a content box, which holds the navigation host and a
 * pending-message options dialog. An optional modal menu and a snackbar host follow the row inside
 * the root box. Every input arrives through the constructor and is read only inside invoke.
 * Callbacks and derived states live in the composer's remembered slots and are rebuilt only when
 * their captured inputs change, so the sequence of rememberedValue, changed and group calls must
 * not vary between passes.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import org.elvadex.app.R;

/**
 * Instances hold only the sixteen final inputs. Anything that must survive from one pass to the
 * next is kept in the composer's remembered slots instead, so invoke can be called repeatedly on
 * the same instance.
 */
public final class HomeScreenContent implements TwoArgFunction {
    public final boolean isCompact;
    public final Destination destination;
    public final AppViewModel viewModel;
    /**
     * Read as a Boolean in several places. It decides whether the column gets the input-block
     * overlay, feeds the non-compact navigation icon, and is captured by every modal menu callback
     * except the scroll one, so a change to it rebuilds those callbacks.
     */
    public final WritableState showBackButton;
    public final AppNavController navigator;
    public final ScrollTracker scrollState;
    public final TourController snackbarHostState;
    public final ObservableState sessionState;
    /**
     * Compared by exact string for the heading and the content width, and by prefix for the manage
     * screens. A null route matches none of these route cases and falls through to the destination
     * title or a null heading.
     */
    public final String route;
    public final boolean isConversation;
    public final boolean showTopBar;
    public final ValueProvider topBarContent;
    /**
     * Gates whether the pending-message list is refreshed and opens the options dialog. It is also
     * captured by the navigation icon, the top bar actions, the graph setup and the chat selection
     * callback.
     */
    public final WritableState isExpanded;
    public final ValueProvider onBack;
    public final Context context;
    public final WritableState showSideMenu;

    /**
     * Stores references only and computes nothing. Because every field is final, new inputs
     * require a new instance.
     */
    public HomeScreenContent(boolean isCompact, Destination destination, AppViewModel viewModel, WritableState showBackButton,
            AppNavController navigator, ScrollTracker scrollState, TourController snackbarHostState,
            ObservableState sessionState, String route, boolean isConversation, boolean showTopBar,
            ValueProvider topBarContent, WritableState isExpanded, ValueProvider onBack, Context context,
            WritableState showSideMenu) {
        this.isCompact = isCompact;
        this.destination = destination;
        this.viewModel = viewModel;
        this.showBackButton = showBackButton;
        this.navigator = navigator;
        this.scrollState = scrollState;
        this.snackbarHostState = snackbarHostState;
        this.sessionState = sessionState;
        this.route = route;
        this.isConversation = isConversation;
        this.showTopBar = showTopBar;
        this.topBarContent = topBarContent;
        this.isExpanded = isExpanded;
        this.onBack = onBack;
        this.context = context;
        this.showSideMenu = showSideMenu;
    }

    /**
     * Runs one pass. When the composer allows an update it emits the whole node tree; otherwise it
     * skips the current group. Either way it returns NoResult.INSTANCE.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        // Only the low two bits of changed are used. Bit 0 is passed on as it is, and the second
        // argument is false only when the two bits equal 2. For example, changed 2 gives (0,
        // false) and changed 3 gives (1, true). A false result sends control to skipCurrentGroup.
        if (composer.shouldUpdate(changed & 1, (changed & 3) != 2)) {
            // Root box
            ComposeElement fillSize = Modifiers.fillMaxSize;
            Alignment2D boxAlignment = ArrangementHolder.boxAlignment;
            BoxAlignment rootPolicy = BoxLayouts.policyFor(boxAlignment, false);
            // Each node reads the composite key hash and the locals snapshot before startNode,
            // then hands them to its setters after the node is opened.
            int rootKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalsSnapshot rootLocals = composer.locals();
            ComposeElement rootModifier = LayoutNodeFactory.materialize(composer, fillSize);
            NodeCompanions.companion.getClass();
            NodeConstructor nodeConstructor = NodeSetters.constructor;
            // Every layout node below repeats this pattern. A new node is built from
            // nodeConstructor only while the composer is inserting; otherwise the existing node is
            // reused (useNode). The setters that follow then apply the measure policy, locals, key
            // hash and modifier in that order.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            // These setter references are reused unchanged for the four nested nodes, so every
            // node receives the same setter sequence.
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            NodeSetHelper.set(composer, setMeasurePolicy, rootPolicy);
            NodeSetter setLocals = NodeSetters.setLocals;
            NodeSetHelper.set(composer, setLocals, rootLocals);
            Integer rootKeyHashValue = rootKeyHash;
            NodeSetter setKeyHash = NodeSetters.setCompositeKeyHash;
            NodeSetHelper.setKeyHash(composer, rootKeyHashValue, setKeyHash);
            NodeSetterLayout applyNode = NodeSetters.applyNode;
            NodeSetHelper.apply(composer, applyNode);
            NodeSetter setModifier = NodeSetters.setModifier;
            NodeSetHelper.set(composer, setModifier, rootModifier);

            // Outer row: side menu and main column
            VerticalAlignment rowAlignment = ArrangementHolder.rowAlignment;
            // This row places the permanent menu, when present, ahead of the weighted main column.
            // Its node stays open until the third endGroup(true) after the options dialog.
            RowMeasurePolicy outerRowPolicy = RowMeasure.policyFor(AlignmentHolder.rowStart, rowAlignment, composer, 0);
            int outerRowKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalsSnapshot outerRowLocals = composer.locals();
            ComposeElement outerRowModifier = LayoutNodeFactory.materialize(composer, fillSize);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeSetHelper.set(composer, setMeasurePolicy, outerRowPolicy);
            NodeSetHelper.set(composer, setLocals, outerRowLocals);
            // Receives the same key-hash setter and apply setter that the root box passes
            // separately to NodeSetHelper.setKeyHash and NodeSetHelper.apply.
            Helpers.updateKeyHash(outerRowKeyHash, composer, setKeyHash, composer, applyNode);
            NodeSetHelper.set(composer, setModifier, outerRowModifier);
            // Fields are copied into locals once here and reused by all later branches and
            // callbacks.
            boolean isCompact = this.isCompact;
            Destination destination = this.destination;
            AppViewModel viewModel = this.viewModel;
            AppNavController navigator = this.navigator;
            ObservableState sessionState = this.sessionState;
            // EMPTY marks a slot that has never been written. Every remember block compares
            // against it by identity, so the first pass always builds the value.
            EmptyMarker empty = ComposerSentinels.EMPTY;
            ComposeModifier emptyModifier = EmptyElement.INSTANCE;
            // The compact layout emits the permanent menu inside the outer row. The other layout
            // opens an empty group under a different key, so both branches balance against the
            // single endGroup after the if.
            if (isCompact) {
                composer.startReplaceableGroup(1700788552);
                // Session data is read twice from the same state. With no session, or with a null
                // account name, the name becomes an empty string while the detail can stay null;
                // for example, a null session gives ("", null).
                SessionInfo session = (SessionInfo) sessionState.getValue();
                String accountName;
                if (session != null) {
                    accountName = session.accountName;
                } else {
                    accountName = null;
                }
                String sessionName = accountName == null ? "" : accountName;
                SessionInfo sessionForDetail = (SessionInfo) sessionState.getValue();
                String sessionDetail = sessionForDetail != null ? sessionForDetail.accountDetail : null;
                // The badge count is read fresh from messaging.current() on every pass and is
                // never remembered.
                int badgeCount = viewModel.messaging.current().badgeCount;
                // Each menu callback has its own slot and is rebuilt only when navigator is a
                // different instance or the slot is still EMPTY. The byte argument differs for
                // each callback, so the slots must keep this order.
                boolean settingsChanged = composer.changedInstance(navigator);
                Object onOpenSettings = composer.rememberedValue();
                if (settingsChanged || onOpenSettings == empty) {
                    onOpenSettings = new NavigatorAction(navigator, (byte) 4);
                    composer.updateRememberedValue(onOpenSettings);
                }
                ValueProvider openSettings = (ValueProvider) onOpenSettings;
                boolean vaultChanged = composer.changedInstance(navigator);
                Object onOpenEncryptedVault = composer.rememberedValue();
                if (vaultChanged || onOpenEncryptedVault == empty) {
                    onOpenEncryptedVault = new NavigatorCallback(navigator, (byte) 2);
                    composer.updateRememberedValue(onOpenEncryptedVault);
                }
                OneArgFunction openEncryptedVault = (OneArgFunction) onOpenEncryptedVault;
                boolean vpnChanged = composer.changedInstance(navigator);
                Object onOpenVpn = composer.rememberedValue();
                if (vpnChanged || onOpenVpn == empty) {
                    onOpenVpn = new NavigatorAction(navigator, (byte) 6);
                    composer.updateRememberedValue(onOpenVpn);
                }
                ValueProvider openVpn = (ValueProvider) onOpenVpn;
                boolean bluetoothChanged = composer.changedInstance(navigator);
                Object onOpenBluetooth = composer.rememberedValue();
                if (bluetoothChanged || onOpenBluetooth == empty) {
                    onOpenBluetooth = new NavigatorAction(navigator, (byte) 7);
                    composer.updateRememberedValue(onOpenBluetooth);
                }
                ValueProvider openBluetooth = (ValueProvider) onOpenBluetooth;
                boolean onionChanged = composer.changedInstance(navigator);
                Object onOpenOnionMode = composer.rememberedValue();
                if (onionChanged || onOpenOnionMode == empty) {
                    onOpenOnionMode = new NavigatorAction(navigator, (byte) 8);
                    composer.updateRememberedValue(onOpenOnionMode);
                }
                ValueProvider openOnionMode = (ValueProvider) onOpenOnionMode;
                // These two callbacks capture the view model instead of the navigator, so they are
                // keyed on viewModel.
                boolean openVaultChanged = composer.changedInstance(viewModel);
                Object onOpenVault = composer.rememberedValue();
                if (openVaultChanged || onOpenVault == empty) {
                    onOpenVault = new ActionRunner(viewModel, (byte) 24);
                    composer.updateRememberedValue(onOpenVault);
                }
                ValueProvider openVault = (ValueProvider) onOpenVault;
                boolean backupChanged = composer.changedInstance(viewModel);
                Object onOpenBackupRestore = composer.rememberedValue();
                if (backupChanged || onOpenBackupRestore == empty) {
                    onOpenBackupRestore = new ActionRunner(viewModel, (byte) 25);
                    composer.updateRememberedValue(onOpenBackupRestore);
                }
                // The modifier is tagged "menu" through TestTags, so the permanent menu can be
                // located by that tag.
                PermanentMenu.show(destination, sessionName, sessionDetail, badgeCount, openSettings, openEncryptedVault,
                        openVpn, openBluetooth, openOnionMode, openVault, (ValueProvider) onOpenBackupRestore,
                        TourSteps.tourHighlight(54, composer, emptyModifier, "menu"), composer, 0);
            } else {
                composer.startReplaceableGroup(1685198404);
            }
            // Closes whichever replaceable group the compact or non-compact branch opened.
            composer.endGroup(false);

            // Derived chat states
            boolean titleChanged = composer.changed(viewModel);
            Object chatTitleValue = composer.rememberedValue();
            if (titleChanged || chatTitleValue == empty) {
                chatTitleValue = DerivedStates.derive(new ActionRunner(viewModel, (byte) 26));
                composer.updateRememberedValue(chatTitleValue);
            }
            ObservableState chatTitle = (ObservableState) chatTitleValue;
            boolean peerNameChanged = composer.changed(viewModel);
            Object chatPeerNameValue = composer.rememberedValue();
            if (peerNameChanged || chatPeerNameValue == empty) {
                chatPeerNameValue = DerivedStates.derive(new ActionRunner(viewModel, (byte) 27));
                composer.updateRememberedValue(chatPeerNameValue);
            }
            ObservableState chatPeerName = (ObservableState) chatPeerNameValue;
            boolean numberKeyChanged = composer.changed(viewModel);
            Object chatPeerNumberKeyValue = composer.rememberedValue();
            if (numberKeyChanged || chatPeerNumberKeyValue == empty) {
                chatPeerNumberKeyValue = DerivedStates.derive(new ActionRunner(viewModel, (byte) 28));
                composer.updateRememberedValue(chatPeerNumberKeyValue);
            }
            ObservableState chatPeerNumberKey = (ObservableState) chatPeerNumberKeyValue;
            boolean friendlyNameChanged = composer.changed(viewModel);
            Object chatFriendlyNameValue = composer.rememberedValue();
            if (friendlyNameChanged || chatFriendlyNameValue == empty) {
                chatFriendlyNameValue = DerivedStates.derive(new ActionRunner(viewModel, (byte) 18));
                composer.updateRememberedValue(chatFriendlyNameValue);
            }
            ObservableState chatFriendlyName = (ObservableState) chatFriendlyNameValue;
            boolean isGroupChanged = composer.changed(viewModel);
            Object chatIsGroupValue = composer.rememberedValue();
            if (isGroupChanged || chatIsGroupValue == empty) {
                chatIsGroupValue = DerivedStates.derive(new ActionRunner(viewModel, (byte) 19));
                composer.updateRememberedValue(chatIsGroupValue);
            }
            ObservableState chatIsGroup = (ObservableState) chatIsGroupValue;
            boolean lastActiveChanged = composer.changed(viewModel);
            Object chatLastActiveAtValue = composer.rememberedValue();
            if (lastActiveChanged || chatLastActiveAtValue == empty) {
                chatLastActiveAtValue = DerivedStates.derive(new ActionRunner(viewModel, (byte) 20));
                composer.updateRememberedValue(chatLastActiveAtValue);
            }
            ObservableState chatLastActiveAt = (ObservableState) chatLastActiveAtValue;
            boolean groupNameChanged = composer.changed(viewModel);
            Object friendlyGroupNameValue = composer.rememberedValue();
            if (groupNameChanged || friendlyGroupNameValue == empty) {
                friendlyGroupNameValue = DerivedStates.derive(new ActionRunner(viewModel, (byte) 21));
                composer.updateRememberedValue(friendlyGroupNameValue);
            }
            ObservableState friendlyGroupName = (ObservableState) friendlyGroupNameValue;
            boolean memberCountChanged = composer.changed(viewModel);
            Object chatGroupMemberCountValue = composer.rememberedValue();
            if (memberCountChanged || chatGroupMemberCountValue == empty) {
                chatGroupMemberCountValue = DerivedStates.derive(new ActionRunner(viewModel, (byte) 22));
                composer.updateRememberedValue(chatGroupMemberCountValue);
            }
            ObservableState chatGroupMemberCount = (ObservableState) chatGroupMemberCountValue;
            boolean peerProfileChanged = composer.changed(viewModel);
            Object chatPeerProfileValue = composer.rememberedValue();
            if (peerProfileChanged || chatPeerProfileValue == empty) {
                chatPeerProfileValue = DerivedStates.derive(new ActionRunner(viewModel, (byte) 23));
                composer.updateRememberedValue(chatPeerProfileValue);
            }
            ObservableState chatPeerProfile = (ObservableState) chatPeerProfileValue;

            // Main column
            ComposeElement weighted = new WeightElement(1.0F, true);
            FillModifier fillHeight = Modifiers.fillMaxHeight;
            ComposeElement weightedFill = weighted.then(fillHeight);
            ScrollTracker scrollState = this.scrollState;
            boolean scrollChanged = composer.changedInstance(scrollState);
            Object scrollBlock = composer.rememberedValue();
            if (scrollChanged || scrollBlock == empty) {
                scrollBlock = new ScrollModifierBlock(scrollState, (byte) 1);
                composer.updateRememberedValue(scrollBlock);
            }
            ComposeElement weightedScroll = ModifierOps.withBlock(weightedFill, (OneArgFunction) scrollBlock);
            WritableState showBackButton = this.showBackButton;
            ComposeElement overlay;
            // When showBackButton holds true, an InputBlockElement wrapping a PointerBlock is
            // appended to the column modifier. The block captures no inputs, so it is built once
            // and reused. Otherwise the empty modifier is appended, and an empty group under its
            // own key keeps the group structure matching.
            if ((Boolean) showBackButton.getValue()) {
                composer.startReplaceableGroup(-776343563);
                Object blockValue = composer.rememberedValue();
                if (blockValue == empty) {
                    blockValue = new PointerBlock((byte) 18);
                    composer.updateRememberedValue(blockValue);
                }
                OneArgFunction block = (OneArgFunction) blockValue;
                AtomicInteger elementCounter = ElementIds.counter;
                overlay = new InputBlockElement(block);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-776342650);
                composer.endGroup(false);
                overlay = emptyModifier;
            }
            ComposeElement columnModifierBase = weightedScroll.then(overlay);
            // This column holds the top bar and the content box. It is closed by the second of the
            // three endGroup(true) calls after the options dialog.
            BoxMeasurePolicy contentPolicy = BoxMeasure.policyFor(AlignmentHolder.columnTop, ArrangementHolder.columnAlignment, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalsSnapshot columnLocals = composer.locals();
            ComposeElement columnModifier = LayoutNodeFactory.materialize(composer, columnModifierBase);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeSetHelper.set(composer, setMeasurePolicy, contentPolicy);
            NodeSetHelper.set(composer, setLocals, columnLocals);
            Helpers.updateKeyHash(columnKeyHash, composer, setKeyHash, composer, applyNode);
            NodeSetHelper.set(composer, setModifier, columnModifier);

            // Top bar title
            String route = this.route;
            // The heading takes the first match in this order. The exact routes home, add-friend,
            // conversations and user-profile come first. Next, verify or group-verify give the
            // safety number title, then connection. For a conversation, the peer name is used with
            // its fallbacks. Then come the group-manage/ and community-manage/ prefixes, then the
            // destination title, else null. Example: route "group-manage/7" yields group_manage
            // when isConversation is false, but the conversation branch wins when it is true.
            boolean isHome = Equality.areEqual(route, "home");
            boolean isConversation = this.isConversation;
            String heading;
            if (isHome) {
                heading = StringResources.get(R.string.home);
            } else if (Equality.areEqual(route, "add-friend")) {
                heading = StringResources.get(R.string.add_friend);
            } else if (Equality.areEqual(route, "conversations")) {
                heading = StringResources.get(R.string.messages);
            } else if (Equality.areEqual(route, "user-profile")) {
                // Reads profileState.latest() directly. When no profile exists, the generic
                // profile string is used.
                UserProfile profile = viewModel.profileState.latest();
                if (profile != null) {
                    heading = profile.username;
                } else {
                    heading = StringResources.get(R.string.profile);
                }
            } else if (!Equality.areEqual(route, "verify") && !Equality.areEqual(route, "group-verify")) {
                if (Equality.areEqual(route, "connection")) {
                    heading = StringResources.get(R.string.connection_settings);
                } else if (isConversation) {
                    // Fallback order: the chatTitle peer's name, then chatFriendlyName, then
                    // friendlyGroupName, then the generic chat string. A peer whose name is null
                    // also falls through to chatFriendlyName.
                    Peer peer = (Peer) chatTitle.getValue();
                    if (peer == null || (heading = peer.getName()) == null) {
                        heading = (String) chatFriendlyName.getValue();
                        if (heading == null) {
                            heading = (String) friendlyGroupName.getValue();
                            if (heading == null) {
                                heading = StringResources.get(R.string.chat);
                            }
                        }
                    }
                } else if (route != null && StringChecks.startsWith(route, "group-manage/", false)) {
                    heading = StringResources.get(R.string.group_manage);
                } else if (route != null && StringChecks.startsWith(route, "community-manage/", false)) {
                    heading = StringResources.get(R.string.community_manage);
                } else if (destination != null) {
                    heading = StringResources.get(destination.titleRes);
                } else {
                    heading = null;
                }
            } else {
                heading = StringResources.get(R.string.safety_number);
            }

            Peer peerValue;
            String peerName;
            // Set only for a conversation with a non-null chatTitle value. It is passed to topBar
            // alongside the heading.
            if (isConversation && (peerValue = (Peer) chatTitle.getValue()) != null) {
                peerName = peerValue.getName();
            } else {
                peerName = null;
            }

            // Top bar subtitle
            String subtitle;
            // A group conversation with no chatTitle peer and a disappearing mode above 0 shows
            // "title: mode". Modes 1, 2 and 3 map to disappear_1h, disappear_1d and disappear_1w;
            // any other positive value maps to disappear_off. For example, mode 2 gives the
            // disappear_title text + ": " + the disappear_1d text.
            if (isConversation && (Peer) chatTitle.getValue() == null && viewModel.disappearSetting.mode() > 0
                    && (Boolean) chatIsGroup.getValue()) {
                String disappearTitle = StringResources.get(R.string.disappear_title);
                int mode = viewModel.disappearSetting.mode();
                int modeRes;
                if (mode != 1) {
                    if (mode != 2) {
                        if (mode != 3) {
                            modeRes = R.string.disappear_off;
                        } else {
                            modeRes = R.string.disappear_1w;
                        }
                    } else {
                        modeRes = R.string.disappear_1d;
                    }
                } else {
                    modeRes = R.string.disappear_1h;
                }
                subtitle = Helpers.concat3(disappearTitle, ": ", StringResources.get(modeRes));
            } else if (isConversation && (Peer) chatTitle.getValue() != null) {
                boolean isTrusted = viewModel.isVerified();
                DisappearSetting disappear = viewModel.disappearSetting;
                String trustText = StringResources.get(isTrusted ? R.string.verified : R.string.not_verified);
                String disappearText;
                if (disappear.mode() > 0) {
                    int mode = disappear.mode();
                    disappearText = " \u00b7 "
                            .concat(StringResources.get(mode != 1
                            ? mode != 2 ? mode != 3 ? R.string.disappear_off : R.string.disappear_1w : R.string.disappear_1d
                            : R.string.disappear_1h));
                } else {
                    disappearText = "";
                }
                subtitle = trustText.concat(disappearText);
            } else {
                subtitle = null;
            }

            // Top bar title click action
            ValueProvider titleAction;
            // The title action takes the first match in this order. First comes no peer with a
            // non-null chatLastActiveAt, then no peer with a non-null chatPeerProfile, then a peer
            // present. Each case opens its own keyed group and remembers an action keyed on the
            // navigator plus what it captures. When no case matches, the title gets no action.
            if (isConversation && (Peer) chatTitle.getValue() == null && (Long) chatLastActiveAt.getValue() != null) {
                composer.startReplaceableGroup(-491561673);
                // Bitwise | runs both changed calls on every pass, so the number of checks never
                // depends on an earlier result.
                boolean actionChanged = composer.changedInstance(navigator) | composer.changed(chatLastActiveAt);
                Object action = composer.rememberedValue();
                if (actionChanged || action == empty) {
                    action = new NavigatorStateAction(navigator, chatLastActiveAt, (byte) 0);
                    composer.updateRememberedValue(action);
                }
                titleAction = (ValueProvider) action;
                composer.endGroup(false);
            } else if (isConversation && (Peer) chatTitle.getValue() == null && (Long) chatPeerProfile.getValue() != null) {
                composer.startReplaceableGroup(-491414609);
                boolean actionChanged = composer.changedInstance(navigator) | composer.changed(chatPeerProfile);
                Object action = composer.rememberedValue();
                if (actionChanged || action == empty) {
                    action = new NavigatorStateAction(navigator, chatPeerProfile, (byte) 1);
                    composer.updateRememberedValue(action);
                }
                titleAction = (ValueProvider) action;
                composer.endGroup(false);
            } else if (isConversation && (Peer) chatTitle.getValue() != null) {
                composer.startReplaceableGroup(-491280813);
                boolean actionChanged = composer.changedInstance(viewModel) | composer.changedInstance(navigator);
                Object action = composer.rememberedValue();
                if (actionChanged || action == empty) {
                    action = new ViewModelNavAction(viewModel, navigator, (byte) 4);
                    composer.updateRememberedValue(action);
                }
                titleAction = (ValueProvider) action;
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-491124791);
                composer.endGroup(false);
                titleAction = null;
            }

            boolean showTopBar = this.showTopBar;
            WritableState isExpanded = this.isExpanded;
            ComposeFunction navigationIcon;
            // With showTopBar, the icon wraps the supplied topBarContent. A compact layout without
            // it gets no icon. Any other layout gets an icon built from showBackButton and
            // isExpanded. Each lambda is remembered under its own key.
            if (showTopBar) {
                composer.startReplaceableGroup(-490756386);
                navigationIcon = ComposeLambdaFactory.remember(151627221, new ContentWrapper(this.topBarContent, (byte) 9), composer);
                composer.endGroup(false);
            } else if (isCompact) {
                composer.startReplaceableGroup(-490679383);
                composer.endGroup(false);
                navigationIcon = null;
            } else {
                composer.startReplaceableGroup(-490643143);
                navigationIcon = ComposeLambdaFactory.remember(-599742754, new TopBarNavIcon(showBackButton, isExpanded, (byte) 0), composer);
                composer.endGroup(false);
            }
            // The top bar receives the heading, peer name, title action, subtitle and navigation
            // icon. Its actions lambda captures showTopBar, viewModel and isExpanded.
            UiComponents.topBar(null, heading, peerName, titleAction, subtitle, navigationIcon,
                    ComposeLambdaFactory.remember(696701341, new TopBarActions(showTopBar, viewModel, isExpanded, (byte) 0), composer),
                    composer, 1572864);

            // Content box below the top bar
            WeightElement contentWeight = new WeightElement(1.0F, true);
            WeakHashMap viewCache = InsetsHolder.viewCache;
            ComposeElement weightedChrome = InsetsPadding.apply(contentWeight, SystemInsets.current(composer).contentInsets);
            BoxAlignment contentBoxPolicy = BoxLayouts.policyFor(boxAlignment, false);
            int contentBoxKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalsSnapshot contentBoxLocals = composer.locals();
            ComposeElement contentBoxModifier = LayoutNodeFactory.materialize(composer, weightedChrome);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeSetHelper.set(composer, setMeasurePolicy, contentBoxPolicy);
            NodeSetHelper.set(composer, setLocals, contentBoxLocals);
            Helpers.updateKeyHash(contentBoxKeyHash, composer, setKeyHash, composer, applyNode);
            NodeSetHelper.set(composer, setModifier, contentBoxModifier);
            // Set to 1 for the home and chat routes and 0 for every other route, including null.
            // It is used only to choose the content width.
            int isHomeContent = !Equality.areEqual(route, "home") && !Equality.areEqual(route, "chat") ? 0 : 1;

            // Inner row holding the navigation host
            RowMeasurePolicy innerRowPolicy = RowMeasure.policyFor(AlignmentHolder.rowCentered, rowAlignment, composer, 6);
            int innerRowKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalsSnapshot innerRowLocals = composer.locals();
            ComposeElement innerRowModifier = LayoutNodeFactory.materialize(composer, fillSize);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeSetHelper.set(composer, setMeasurePolicy, innerRowPolicy);
            NodeSetHelper.set(composer, setLocals, innerRowLocals);
            Helpers.updateKeyHash(innerRowKeyHash, composer, setKeyHash, composer, applyNode);
            NodeSetHelper.set(composer, setModifier, innerRowModifier);
            // In the compact layout, every route other than home or chat gets its width limited
            // through limitWidth with 800.0F. Home, chat and all non-compact layouts fill the
            // width instead. Either way the height is filled.
            ComposeElement nestedGraphContent = (isCompact && isHomeContent == 0
                    ? Modifiers.limitWidth(emptyModifier, 800.0F, 1) : fillSize).then(fillHeight);
            boolean graphChanged = composer.changedInstance(viewModel) | composer.changedInstance(navigator) | composer.changed(isExpanded);
            Context context = this.context;
            // The graph setup captures the view model, navigator, expansion state, context and six
            // derived states, and is rebuilt when any of them changes. Bitwise | runs every
            // changed call on every pass, so the sequence of checks stays the same even when an
            // early input already changed.
            boolean graphInputsChanged = graphChanged | composer.changedInstance(context) | composer.changed(chatPeerName)
                    | composer.changed(chatPeerNumberKey) | composer.changed(chatIsGroup) | composer.changed(chatLastActiveAt)
                    | composer.changed(chatGroupMemberCount) | composer.changed(chatPeerProfile);
            Object graphSetup = composer.rememberedValue();
            if (graphInputsChanged || graphSetup == empty) {
                graphSetup = new NavGraphSetup(viewModel, navigator, isExpanded, context, chatPeerName, chatPeerNumberKey,
                        chatIsGroup, chatLastActiveAt, chatGroupMemberCount, chatPeerProfile);
                composer.updateRememberedValue(graphSetup);
            }
            NavHostView.show(navigator, nestedGraphContent, null, null, null, null, null, (OneArgFunction) graphSetup, composer, 48);
            composer.endGroup(true);

            // Pending messages list
            MessagingState messaging = viewModel.messaging;
            MessagingState messagingForFilter = viewModel.messaging;
            boolean listChanged = composer.changed((List) messaging.pendingMessages.getValue());
            Object filteredValue = composer.rememberedValue();
            if (listChanged || filteredValue == empty) {
                Iterable allMessages = (List) messagingForFilter.pendingMessages.getValue();
                ArrayList filtered = new ArrayList<>();
                filteredValue = filtered;
                for (Object message : allMessages) {
                    if (!((PendingMessage) message).delivered) {
                        filtered.add(message);
                    }
                }
                composer.updateRememberedValue(filteredValue);
            }
            List failedPendingMessages = (List) filteredValue;
            // The mutable state is created once from the first filtered list. After that it is
            // updated only while isExpanded is true, so while the dialog is closed it keeps the
            // last list captured.
            Object listStateValue = composer.rememberedValue();
            if (listStateValue == empty) {
                listStateValue = StateFactory.mutable(failedPendingMessages);
                composer.updateRememberedValue(listStateValue);
            }
            WritableState failedPendingList = (WritableState) listStateValue;
            if ((Boolean) isExpanded.getValue()) {
                failedPendingList.setValue(failedPendingMessages);
            }
            // isExpanded both opens the dialog and drives the refresh above, and setValue runs
            // before getValue. An opening pass therefore always renders the latest filtered list.
            boolean isDrawerOpen = (Boolean) isExpanded.getValue();
            List failedPendingToRender = (List) failedPendingList.getValue();
            // The selection callback is rebuilt when the expansion state, view model, navigator or
            // route changes.
            boolean selectChanged = composer.changed(isExpanded) | composer.changedInstance(viewModel)
                    | composer.changedInstance(navigator) | composer.changed(route);
            Object selectValue = composer.rememberedValue();
            if (selectChanged || selectValue == empty) {
                selectValue = new ChatListSelectAction(viewModel, navigator, route, isExpanded);
                composer.updateRememberedValue(selectValue);
            }
            OneArgFunction onSelect = (OneArgFunction) selectValue;
            ValueProvider onBack = this.onBack;
            // The dismiss action wraps onBack and is rebuilt only when onBack changes.
            boolean dismissChanged = composer.changed(onBack);
            Object dismissValue = composer.rememberedValue();
            if (dismissChanged || dismissValue == empty) {
                dismissValue = new DismissAction(onBack, (byte) 2);
                composer.updateRememberedValue(dismissValue);
            }
            // The dialog is the second child of the content box, after the navigation row.
            ConversationScreens.ShowOptionsDialog(isDrawerOpen, failedPendingToRender, onSelect, (ValueProvider) dismissValue, composer, 0);
            // These three calls close the content box, the main column and the outer row, in that
            // order. Removing or reordering any of them would misnest every later node.
            composer.endGroup(true);
            composer.endGroup(true);
            composer.endGroup(true);

            // Modal side menu
            if (!isCompact && (Boolean) this.showSideMenu.getValue()) {
                composer.startReplaceableGroup(1678242893);
                SessionInfo session = (SessionInfo) sessionState.getValue();
                String accountName;
                if (session != null) {
                    accountName = session.accountName;
                } else {
                    accountName = null;
                }
                String sessionName = accountName == null ? "" : accountName;
                SessionInfo sessionForDetail = (SessionInfo) sessionState.getValue();
                String sessionDetail = sessionForDetail != null ? sessionForDetail.accountDetail : null;
                // The badge count comes from the same messaging object that was used for the
                // pending list.
                int badgeCount = messagingForFilter.current().badgeCount;
                // Every drawer callback here captures showBackButton, so a change to that state
                // rebuilds them all. The navigator-based callbacks are also keyed on navigator,
                // and the view-model-based ones on viewModel.
                boolean logoutChanged = composer.changed(showBackButton) | composer.changedInstance(navigator);
                Object onLogoutValue = composer.rememberedValue();
                if (logoutChanged || onLogoutValue == empty) {
                    onLogoutValue = new DrawerNavAction(navigator, showBackButton, (byte) 0);
                    composer.updateRememberedValue(onLogoutValue);
                }
                ValueProvider onLogout = (ValueProvider) onLogoutValue;
                boolean navigateChanged = composer.changed(showBackButton) | composer.changedInstance(navigator);
                Object onNavigateValue = composer.rememberedValue();
                if (navigateChanged || onNavigateValue == empty) {
                    onNavigateValue = new NavStateCallback(navigator, showBackButton, (byte) 16);
                    composer.updateRememberedValue(onNavigateValue);
                }
                OneArgFunction onNavigate = (OneArgFunction) onNavigateValue;
                boolean settingsChanged = composer.changed(showBackButton) | composer.changedInstance(navigator);
                Object onSettingsValue = composer.rememberedValue();
                if (settingsChanged || onSettingsValue == empty) {
                    onSettingsValue = new DrawerNavAction(navigator, showBackButton, (byte) 1);
                    composer.updateRememberedValue(onSettingsValue);
                }
                ValueProvider onSettings = (ValueProvider) onSettingsValue;
                boolean profileChanged = composer.changed(showBackButton) | composer.changedInstance(navigator);
                Object onProfileValue = composer.rememberedValue();
                if (profileChanged || onProfileValue == empty) {
                    onProfileValue = new DrawerNavAction(navigator, showBackButton, (byte) 2);
                    composer.updateRememberedValue(onProfileValue);
                }
                ValueProvider onProfile = (ValueProvider) onProfileValue;
                boolean deviceChanged = composer.changed(showBackButton) | composer.changedInstance(navigator);
                Object onDeviceValue = composer.rememberedValue();
                if (deviceChanged || onDeviceValue == empty) {
                    onDeviceValue = new DrawerNavAction(navigator, showBackButton, (byte) 3);
                    composer.updateRememberedValue(onDeviceValue);
                }
                ValueProvider onDevice = (ValueProvider) onDeviceValue;
                boolean aboutChanged = composer.changed(showBackButton) | composer.changedInstance(viewModel);
                Object onAboutValue = composer.rememberedValue();
                if (aboutChanged || onAboutValue == empty) {
                    onAboutValue = new DrawerViewModelAction(viewModel, showBackButton, (byte) 1);
                    composer.updateRememberedValue(onAboutValue);
                }
                ValueProvider onAbout = (ValueProvider) onAboutValue;
                boolean closeChanged = composer.changed(showBackButton);
                Object onCloseDrawerValue = composer.rememberedValue();
                if (closeChanged || onCloseDrawerValue == empty) {
                    onCloseDrawerValue = new StateAction(showBackButton, (byte) 18);
                    composer.updateRememberedValue(onCloseDrawerValue);
                }
                ValueProvider onCloseDrawer = (ValueProvider) onCloseDrawerValue;
                boolean helpChanged = composer.changed(showBackButton) | composer.changedInstance(viewModel);
                Object onHelpValue = composer.rememberedValue();
                if (helpChanged || onHelpValue == empty) {
                    onHelpValue = new DrawerViewModelAction(viewModel, showBackButton, (byte) 2);
                    composer.updateRememberedValue(onHelpValue);
                }
                ValueProvider onHelp = (ValueProvider) onHelpValue;
                // The scroll callback is keyed only on scrollState, so showBackButton changes
                // leave it in place.
                boolean scrollTopChanged = composer.changedInstance(scrollState);
                Object onScrollToTopValue = composer.rememberedValue();
                if (scrollTopChanged || onScrollToTopValue == empty) {
                    onScrollToTopValue = new ScrollAction(scrollState, (byte) 16);
                    composer.updateRememberedValue(onScrollToTopValue);
                }
                ModalMenu.show(destination, sessionName, sessionDetail, badgeCount, onLogout, onNavigate, onSettings, onProfile,
                        onDevice, onAbout, onCloseDrawer, onHelp, (ValueProvider) onScrollToTopValue, null, composer, 0);
            } else {
                composer.startReplaceableGroup(1646907752);
            }
            composer.endGroup(false);
            // The snackbar host is the last child of the root box and is emitted after any modal
            // menu.
            ScaffoldHost.show(this.snackbarHostState, composer, 0);
            // Closes the root box opened at the start of the update branch.
            composer.endGroup(true);
        } else {
            // Runs when shouldUpdate returned false, so no nodes are emitted and no slots are read
            // on this pass.
            composer.skipCurrentGroup();
        }
        return NoResult.INSTANCE;
    }
}
