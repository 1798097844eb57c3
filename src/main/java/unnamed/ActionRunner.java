/*
 * Dispatches on actionId. Ids 0–17, 24, 25 and the default perform side effects on the view model
 * and return Unit.INSTANCE. Ids 18–23 and 26–28 are queries that return a group, community or
 * direct-message value, null, or a Boolean for whether one is loaded. Several ids share the same
 * action. Any id not listed, negative bytes included, falls to the default and restarts the app
 * container.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import org.elvadex.app.R;

/**
 * Runs one of the view model's actions, chosen by {@code actionId}.
 */
public final class ActionRunner implements ValueProvider, v61 {
    public final byte actionId;
    public final AppViewModel viewModel;

    public ActionRunner(final AppViewModel viewModel, final byte actionId)  {
        super();
        this.actionId = actionId;
        this.viewModel = viewModel;
    }

    /** The same action as a v61 (MessageComposables' callbacks). */
    @Override
    public final Object a() {
        return getValue();
    }

    @Override
    public final Object getValue() {
        final byte actionId = this.actionId;
        final AppViewModel viewModel = this.viewModel;
        switch (actionId) {
            case 0 -> {
                // Stores the group's pending names in preferences, then clears them.
                final GroupSession groupController = viewModel.groupController;
                final ChatState groupState = groupController.state;
                final GroupData group = groupState.currentGroup();
                if (group != null) {
                    // Each pending entry opens its own editor and calls apply, so there is one
                    // asynchronous write per name. Map keys must be Numbers and values Strings, or
                    // the casts throw.
                    for (Map.Entry entry : (Set<Map.Entry>) group.pendingNames.entrySet()) {
                        final long id = ((Number) entry.getKey()).longValue();
                        final String name = (String) entry.getValue();
                        final WorkProvider services = groupController.work;
                        final PreferencesStore namePreferences = ((StateProvider) services.owner.storeController.session).preferences();
                        final SharedPreferences.Editor editor = namePreferences.prefs.edit();
                        editor.putString(PreferencesStore.trustedKey(id), name);
                        editor.apply();
                    }
                    // The group is replaced only when one was loaded. With no group, nothing is
                    // stored and nothing is replaced.
                    groupState.setGroup(GroupData.copy(group, null, null, null, null, null, EmptyMapHolder.INSTANCE, null, null, 895));
                }
                return Unit.INSTANCE;
            }
            case 1 -> {
                final GroupSession groupController = viewModel.groupController;
                final ChatState state = groupController.state;
                final GroupData group = state.currentGroup();
                // With no group an error is shown. A null input does nothing at all.
                if (group == null) {
                    state.showError(StringResources.get(R.string.e_group_not_loaded));
                } else {
                    String input = viewModel.getValidatedDraft();
                    if (input != null) {
                        // The state's value sent along (isSilent() in the other version) is the composer's reply.
                        GroupSession.resend(groupController, group, input, state.getSettings(), null, 8);
                    }
                }
                return Unit.INSTANCE;
            }
            // Ids 2, 4, 6 and 11 all cancel the messaging repository's reconnect in flight and start a
            // new one (the chats' failure banner retries with them), and ids 5, 7 and 8 all clear
            // the selected contact.
            case 2 -> {
                viewModel.messagingRepository.cancel();
                viewModel.messagingRepository.scheduleReconnect();
                return Unit.INSTANCE;
            }
            case 3 -> {
                // Sends to the community after checking the members' keys.
                final CommunityChat repo = viewModel.communities.chat;
                // Both the community and the state come from the contact repository's state, not
                // from viewModel.sessionState.
                final CommunityData communityData = repo.state.currentCommunity();
                final ChatState state = repo.state;
                if (communityData == null) {
                    state.showError(StringResources.get(R.string.e_comm_not_loaded_retry));
                } else {
                    final String input = viewModel.getValidatedDraft();
                    if (input != null) {
                        final ChatSettings draft = repo.state.getQuoted().getValue();
                        final Community community = communityData.community;
                        final Long ownId = viewModel.appContainer.getUserId();
                        BaseMode check;
                        // Without a current user id the key check is skipped entirely, and check
                        // stays null.
                        if (ownId != null) {
                            final long ownIdValue = ownId;
                            final Iterable members = communityData.members;
                            // The capacity comes from the member count, or 10 when the size is
                            // unknown, and is floored at 16. For example, a capacityFor result of
                            // 12 still starts the map at 16.
                            final int capacity = Maps.mapCapacity(MessageUtils.sizeOrDefault(members, 10));
                            final int initialCapacity = capacity < 16 ? 16 : capacity;
                            // The map keeps member order. A repeated member id keeps the last
                            // fingerprint seen.
                            final Map fingerprints = new LinkedHashMap<>(initialCapacity);
                            for (GroupMember member : (Iterable<GroupMember>) members) {
                                fingerprints.put(member.id, member.v2Keys);
                            }
                            // An empty fingerprint map skips verification, leaving check null.
                            if (!fingerprints.isEmpty()) {
                                final KeyboardState signer = viewModel.currentSession();
                                final ElvaDexSession session = viewModel.appContainer;
                                check = ResultUtils.combineResults(signer, session.pinStore, fingerprints, ownIdValue, session.v2Enabled);
                            } else {
                                check = null;
                            }
                        } else {
                            check = null;
                        }
                        // A null check means no verification ran, and the flow goes straight to
                        // the send path below.
                        if (check != null) {
                            if (check instanceof ReasonMode) {
                                final ChatState errorState = repo.state;
                                final int ordinal = ((ReasonMode) check).reason.ordinal();
                                // Failure ordinals 0, 1 and 5 show the peer-key-changed message;
                                // every other reason shows the no-keys message. For example,
                                // ordinal 2 gives e_comm_no_keys.
                                errorState.showError(ordinal != 0 && ordinal != 1 && ordinal != 5 ? StringResources.get(R.string.e_comm_no_keys)
                                        : StringResources.get(R.string.e_peer_key_changed_block));
                                return Unit.INSTANCE;
                            }
                            // On NEEDS_REKEY only an admin proceeds. The rekey job is launched
                            // with the input, draft, community and signer. The action then returns
                            // without reaching the send path.
                            if (check.equals(ModeSingleton.secondary)) {
                                if (!communityData.community.isAdmin) {
                                    repo.state.showError(StringResources.get(R.string.admin_only_desc));
                                    return Unit.INSTANCE;
                                }
                                final Community target = communityData.community;
                                final KeyboardState signer = viewModel.currentSession();
                                CoroutineLauncher.launch(ScopeFactory.scopeOf(viewModel), null, null, new UpdateCoroutine(repo, input, draft, target, signer, null), 3);
                                return Unit.INSTANCE;
                            }
                            // Outcomes other than a failure, NEEDS_REKEY or OK go to
                            // Unreachable.fail.
                            if (!check.equals(ModeSingleton.primary)) {
                                CoroutineErrors.unreachable();
                                return null;
                            }
                        }
                        // A null own key stops the send with the vault-locked error.
                        final PublicKeyBundle ownKey = viewModel.appContainer.getPublicKeys();
                        if (ownKey == null) {
                            repo.state.showError(StringResources.get(R.string.e_vault_locked_relogin));
                        } else {
                            final Community target = communityData.community;
                            // The admins-only switch decides, as the server does: while it is off
                            // every member writes.
                            if (target.onlyAdminChat && !target.isAdmin) {
                                repo.state.showError(StringResources.get(R.string.admin_only_desc));
                            } else {
                                final Iterable members = communityData.members;
                                final ArrayList list = new ArrayList<>();
                                for (GroupMember member : (Iterable<GroupMember>) members) {
                                    // Members whose key does not decode are dropped rather than
                                    // failing the send.
                                    final PublicKeyBundle key = KeyResolver.resolve(member.publicKeyX25519, member.publicKeyMlkem);
                                    Pair keyed;
                                    if (key != null) {
                                        final Long memberId = member.id;
                                        keyed = new Pair(memberId, key);
                                    } else {
                                        keyed = null;
                                    }
                                    if (keyed != null) {
                                        list.add(keyed);
                                    }
                                }
                                Map keys = MapUtils.toMap(list);
                                // With no decodable member key an error is shown and no job
                                // starts.
                                if (keys.isEmpty()) {
                                    repo.state.showError(StringResources.get(R.string.e_comm_no_keys));
                                } else {
                                    final Number ownIdNumber = viewModel.appContainer.getUserId();
                                    // When no user id is available, the map is sent without the
                                    // sender's own key.
                                    if (ownIdNumber != null) {
                                        final Long ownIdKey = ownIdNumber.longValue();
                                        if (keys.isEmpty()) {
                                            keys = Collections.singletonMap(ownIdKey, ownKey);
                                        } else {
                                            // The own key is added to a copy. If a member shares
                                            // the own id, put keeps that entry's position and
                                            // replaces its key.
                                            final LinkedHashMap withOwnKey = new LinkedHashMap<>(keys);
                                            withOwnKey.put(ownIdKey, ownKey);
                                            keys = withOwnKey;
                                        }
                                    }
                                    // The send job receives the community, input, draft and the
                                    // id-to-key map.
                                    CoroutineLauncher.launch(ScopeFactory.scopeOf(viewModel), null, null, new UpdateCoroutine(repo, target, input, draft, keys, null, (byte) 0), 3);
                                }
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 4 -> {
                viewModel.messagingRepository.cancel();
                viewModel.messagingRepository.scheduleReconnect();
                return Unit.INSTANCE;
            }
            case 5 -> {
                viewModel.selectContact(null);
                return Unit.INSTANCE;
            }
            case 6 -> {
                viewModel.messagingRepository.cancel();
                viewModel.messagingRepository.scheduleReconnect();
                return Unit.INSTANCE;
            }
            case 7 -> {
                viewModel.selectContact(null);
                return Unit.INSTANCE;
            }
            case 8 -> {
                viewModel.selectContact(null);
                return Unit.INSTANCE;
            }
            case 9 -> {
                viewModel.persistChat();
                return Unit.INSTANCE;
            }
            case 10 -> {
                // Id 10 reads the chat controller's state, not viewModel.sessionState.
                final ChatController conversationController = viewModel.storeController;
                final ChatState chatState = (ChatState) conversationController.chatState;
                final ChatData dm = chatState.currentChat();
                // A missing conversation shows an error; a null input does nothing.
                if (dm == null) {
                    chatState.showError(StringResources.get(R.string.e_chat_not_loaded_retry));
                } else {
                    String input = viewModel.getValidatedDraft();
                    if (input != null) {
                        // Sending is blocked with an error when the peer's encryption state is
                        // Changed.
                        if (dm.keyState != EncryptionState.Changed) {
                            // No attachment goes with a typed text (files go through sendFile); the state's
                            // value the other version passed here (isSilent()), the reply, SendTask reads itself.
                            int mode = chatState.getDisappearMode();
                            ChatController.resendMessage(conversationController, dm, input, true, null, mode > 0 ? mode : null, 32);
                        } else {
                            chatState.showError(StringResources.get(R.string.e_peer_key_changed_block));
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 11 -> {
                viewModel.messagingRepository.cancel();
                viewModel.messagingRepository.scheduleReconnect();
                return Unit.INSTANCE;
            }
            case 12 -> {
                // The session's notifications line is its error line.
                viewModel.appContainer.clearError();
                return Unit.INSTANCE;
            }
            case 13 -> {
                // Moves an error state back to idle.
                final ElvaDexSession appContainer4 = viewModel.appContainer;
                // All three conditions must hold: no connection change running (the settings'
                // enabled flag, torEnabled), the current state an error, and not busy. busy must
                // hold a non-null Boolean, or the unboxing throws.
                if (!(Boolean) appContainer4.torEnabled.getValue()
                        && appContainer4.state.getValue() instanceof SearchError
                        && !(Boolean) appContainer4.getBusy().getValue()) {
                    // The pending state, first-run flag and idle state are the session's error
                    // line, locked flag and SignedOut, which resetSession sets (as ChatActionTask 9).
                    appContainer4.resetSession();
                }
                return Unit.INSTANCE;
            }
            case 14 -> {
                // Ids 14 and 15 launch the same connection-mode job and differ only in the TorMode
                // passed.
                final TorMode mode = TorMode.EmbeddedTor;
                final ElvaDexSession session = viewModel.appContainer;
                session.startTorJob(new ConnectionModeJob(session, mode, null));
                return Unit.INSTANCE;
            }
            case 15 -> {
                final TorMode mode = TorMode.Direct;
                final ElvaDexSession session = viewModel.appContainer;
                session.startTorJob(new ConnectionModeJob(session, mode, null));
                return Unit.INSTANCE;
            }
            case 16 -> {
                // Applies bridge settings of the Snowflake type.
                viewModel.applyBridgeSettings(new SettingsConfig(BridgeType.Snowflake, ""));
                return Unit.INSTANCE;
            }
            case 17 -> {
                final ElvaDexSession vaultSession = viewModel.appContainer;
                vaultSession.cancelTorStart();
                return Unit.INSTANCE;
            }
            case 18 -> {
                final GroupData group = viewModel.chatController.currentGroup();
                // Returns the group name, or null when no group is loaded.
                return group != null ? group.name : null;
            }
            case 19 -> {
                return viewModel.chatController.currentGroup() != null;
            }
            case 20 -> {
                final GroupData group = viewModel.chatController.currentGroup();
                // The id is boxed to a Long, or null without a group.
                return group != null ? Long.valueOf(group.id) : null;
            }
            case 21 -> {
                Object name = null;
                // Both the community data and its community may be null; either way the result is
                // null.
                final CommunityData communityData = viewModel.chatController.currentCommunity();
                if (communityData != null) {
                    final Community community = communityData.community;
                    if (community != null) {
                        name = community.name;
                    }
                }
                return name;
            }
            case 22 -> {
                return viewModel.chatController.currentCommunity() != null;
            }
            case 23 -> {
                Object id = null;
                final CommunityData communityData = viewModel.chatController.currentCommunity();
                if (communityData != null) {
                    final Community community = communityData.community;
                    if (community != null) {
                        id = community.id;
                    }
                }
                return id;
            }
            case 24 -> {
                viewModel.loadHome();
                return Unit.INSTANCE;
            }
            case 25 -> {
                final TourController biometric = viewModel.biometricState;
                // Opens the tour at its first step: the decompile's lock timer is the step and its
                // initialised flag is shown.
                biometric.step.set(0);
                biometric.shown.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 26 -> {
                final ChatData dm = viewModel.chatController.currentChat();
                // Returns the peer of the current conversation, or null.
                return dm != null ? dm.peer : null;
            }
            case 27 -> {
                return viewModel.chatController.currentChat() != null;
            }
            case 28 -> {
                final ChatData dm = viewModel.chatController.currentChat();
                // Returns the peer id boxed to a Long, or null without a conversation.
                return dm != null ? Long.valueOf(dm.peer.peerId) : null;
            }
            default -> {
                // Reached by every id not matched above.
                viewModel.appContainer.resetSession();
                return Unit.INSTANCE;
            }
        }
    }
}
