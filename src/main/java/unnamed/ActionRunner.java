/*
 * Dispatches on actionId. Ids 0–17, 24, 25 and the default perform side effects on the view model
 * and return UnitValue.INSTANCE. Ids 18–23 and 26–28 are queries that return a group, community or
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

import org.elvadex.app.R;

/**
 * Runs one of the view model's actions, chosen by {@code actionId}.
 */
public final class ActionRunner implements ValueProvider {
    public final byte actionId;
    public final AppViewModel viewModel;

    public ActionRunner(final AppViewModel viewModel, final byte actionId)  {
        super();
        this.actionId = actionId;
        this.viewModel = viewModel;
    }

    @Override
    public final Object getValue() {
        final byte actionId = this.actionId;
        final AppViewModel viewModel = this.viewModel;
        switch (actionId) {
            case 0 -> {
                // Stores the group's pending names in preferences, then clears them.
                final TextSession groupController = viewModel.groupController;
                final SessionState groupState = groupController.state;
                final MessageKey group = groupState.getGroup();
                if (group != null) {
                    // Each pending entry opens its own editor and calls apply, so there is one
                    // asynchronous write per name. Map keys must be Numbers and values Strings, or
                    // the casts throw.
                    for (Map.Entry entry : (Set<Map.Entry>) group.pendingNames.entrySet()) {
                        final long id = ((Number) entry.getKey()).longValue();
                        final String name = (String) entry.getValue();
                        final GroupServices services = groupController.services;
                        final NamePreferences namePreferences = services.app.session.namePreferences;
                        final SharedPreferences.Editor editor = namePreferences.prefs.edit();
                        editor.putString(NamePreferences.keyFor(id), name);
                        editor.apply();
                    }
                    // The group is replaced only when one was loaded. With no group, nothing is
                    // stored and nothing is replaced.
                    groupState.setGroup(MessageKey.copy(group, null, null, null, null, null, EmptyMapValue.INSTANCE, null, null, 895));
                }
                return UnitValue.INSTANCE;
            }
            case 1 -> {
                final TextSession groupController = viewModel.groupController;
                final SessionState state = groupController.state;
                final MessageKey group = state.getGroup();
                // With no group an error is shown. A null input does nothing at all.
                if (group == null) {
                    state.showError(Texts.get(R.string.e_group_not_loaded));
                } else {
                    String input = state.getInput();
                    if (input != null) {
                        TextSession.send(groupController, group, input, state.isSilent(), null, 8);
                    }
                }
                return UnitValue.INSTANCE;
            }
            // Ids 2, 4, 6 and 11 all cancel the messaging repository, and ids 5, 7 and 8 all clear
            // the selected contact.
            case 2 -> {
                viewModel.messagingRepository.cancel();
                return UnitValue.INSTANCE;
            }
            case 3 -> {
                // Sends to the community after checking the members' keys.
                final ContactRepository repo = viewModel.contactRepository;
                // Both the community and the state come from the contact repository's state, not
                // from viewModel.sessionState.
                final CommunityData communityData = ((SessionState) repo.state).getCommunity();
                final SessionState state = (SessionState) repo.state;
                if (communityData == null) {
                    state.showError(Texts.get(R.string.e_comm_not_loaded_retry));
                } else {
                    final String input = state.getInput();
                    if (input != null) {
                        final DraftInfo draft = ((SessionState) repo.state).getDraft();
                        final CommunityInfo community = communityData.community;
                        final Long ownId = ((ContactServices) repo.services).app.session.currentUserId();
                        KeyCheckResult check;
                        // Without a current user id the key check is skipped entirely, and check
                        // stays null.
                        if (ownId != null) {
                            final long ownIdValue = ownId;
                            final Iterable members = community.members;
                            // The capacity comes from the member count, or 10 when the size is
                            // unknown, and is floored at 16. For example, a capacityFor result of
                            // 12 still starts the map at 16.
                            final int capacity = MapHelpers.capacityFor(IterableHelpers.sizeOrDefault(members, 10));
                            final int initialCapacity = capacity < 16 ? 16 : capacity;
                            // The map keeps member order. A repeated member id keeps the last
                            // fingerprint seen.
                            final Map fingerprints = new LinkedHashMap<>(initialCapacity);
                            for (CommunityMember member : (Iterable<CommunityMember>) members) {
                                fingerprints.put(member.id, member.fingerprint);
                            }
                            // An empty fingerprint map skips verification, leaving check null.
                            if (!fingerprints.isEmpty()) {
                                final Signer signer = ((ContactServices) repo.services).app.getSigner();
                                final VaultSession session = ((ContactServices) repo.services).app.session;
                                check = KeyVerifier.verify(signer, session.trustStore, fingerprints, ownIdValue, session.trustSettings.mode);
                            } else {
                                check = null;
                            }
                        } else {
                            check = null;
                        }
                        // A null check means no verification ran, and the flow goes straight to
                        // the send path below.
                        if (check != null) {
                            if (check instanceof KeyCheckFailure) {
                                final SessionState errorState = (SessionState) repo.state;
                                final int ordinal = ((KeyCheckFailure) check).reason.ordinal();
                                // Failure ordinals 0, 1 and 5 show the peer-key-changed message;
                                // every other reason shows the no-keys message. For example,
                                // ordinal 2 gives e_comm_no_keys.
                                errorState.showError(ordinal != 0 && ordinal != 1 && ordinal != 5 ? Texts.get(R.string.e_comm_no_keys)
                                        : Texts.get(R.string.e_peer_key_changed_block));
                                return UnitValue.INSTANCE;
                            }
                            // On NEEDS_REKEY only an admin proceeds. The rekey job is launched
                            // with the input, draft, community and signer. The action then returns
                            // without reaching the send path.
                            if (check.equals(KeyCheckOutcomes.NEEDS_REKEY)) {
                                if (!communityData.community.isAdmin()) {
                                    ((SessionState) repo.state).showError(Texts.get(R.string.admin_only_desc));
                                    return UnitValue.INSTANCE;
                                }
                                final CommunityInfo target = communityData.community;
                                final Signer signer = ((ContactServices) repo.services).app.getSigner();
                                Jobs.launch((TaskScope) repo.scope, null, null, new CommunityKeyJob(repo, input, draft, target, signer, null), 3);
                                return UnitValue.INSTANCE;
                            }
                            // Outcomes other than a failure, NEEDS_REKEY or OK go to
                            // Unreachable.fail.
                            if (!check.equals(KeyCheckOutcomes.OK)) {
                                Unreachable.fail();
                                return null;
                            }
                        }
                        // A null own key stops the send with the vault-locked error.
                        final KeyMaterial ownKey = ((ContactServices) repo.services).app.session.currentKey();
                        if (ownKey == null) {
                            ((SessionState) repo.state).showError(Texts.get(R.string.e_vault_locked_relogin));
                        } else {
                            final CommunityInfo target = communityData.community;
                            if (!target.isAdmin()) {
                                ((SessionState) repo.state).showError(Texts.get(R.string.admin_only_desc));
                            } else {
                                final Iterable members = target.members;
                                final ArrayList list = new ArrayList<>();
                                for (CommunityMember member : (Iterable<CommunityMember>) members) {
                                    // Members whose key does not decode are dropped rather than
                                    // failing the send.
                                    final KeyMaterial key = KeyCodec.decode(member.encodedKey, member.keyFormat);
                                    KeyedValue keyed;
                                    if (key != null) {
                                        final Long memberId = member.id;
                                        keyed = new KeyedValue(memberId, key);
                                    } else {
                                        keyed = null;
                                    }
                                    if (keyed != null) {
                                        list.add(keyed);
                                    }
                                }
                                Map keys = MapHelpers.toMap(list);
                                // With no decodable member key an error is shown and no job
                                // starts.
                                if (keys.isEmpty()) {
                                    ((SessionState) repo.state).showError(Texts.get(R.string.e_comm_no_keys));
                                } else {
                                    final Number ownIdNumber = ((ContactServices) repo.services).app.session.currentUserId();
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
                                    Jobs.launch((TaskScope) repo.scope, null, null, new CommunityKeyJob(repo, target, input, draft, keys, null, (byte) 0), 3);
                                }
                            }
                        }
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 4 -> {
                viewModel.messagingRepository.cancel();
                return UnitValue.INSTANCE;
            }
            case 5 -> {
                viewModel.selectContact(null);
                return UnitValue.INSTANCE;
            }
            case 6 -> {
                viewModel.messagingRepository.cancel();
                return UnitValue.INSTANCE;
            }
            case 7 -> {
                viewModel.selectContact(null);
                return UnitValue.INSTANCE;
            }
            case 8 -> {
                viewModel.selectContact(null);
                return UnitValue.INSTANCE;
            }
            case 9 -> {
                viewModel.persistChat();
                return UnitValue.INSTANCE;
            }
            case 10 -> {
                // Id 10 reads the chat controller's state, not viewModel.sessionState.
                final ChatController conversationController = viewModel.conversationController;
                final SessionState chatState = (SessionState) conversationController.chatState;
                final DmKey dm = chatState.getDm();
                // A missing conversation shows an error; a null input does nothing.
                if (dm == null) {
                    chatState.showError(Texts.get(R.string.e_chat_not_loaded_retry));
                } else {
                    String input = chatState.getInput();
                    if (input != null) {
                        // Sending is blocked with an error when the peer's encryption state is
                        // Changed.
                        if (dm.encryption != EncryptionState.Changed) {
                            ChatController.send(conversationController, dm, input, true, chatState.isSilent(), null, 48);
                        } else {
                            chatState.showError(Texts.get(R.string.e_peer_key_changed_block));
                        }
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 11 -> {
                viewModel.messagingRepository.cancel();
                return UnitValue.INSTANCE;
            }
            case 12 -> {
                viewModel.appContainer.notifications.set(null);
                return UnitValue.INSTANCE;
            }
            case 13 -> {
                // Moves an error state back to idle.
                final VaultSession appContainer4 = viewModel.appContainer;
                // All three conditions must hold: settings disabled, the current state an
                // ErrorState, and not busy. busy must hold a non-null Boolean, or the unboxing
                // throws.
                if (!appContainer4.settings.isEnabled()
                        && appContainer4.state.getValue() instanceof ErrorState
                        && !(Boolean) appContainer4.busy.getValue()) {
                    // The pending state and first-run flag are reset before idle is published.
                    appContainer4.pendingState = null;
                    appContainer4.firstRun = true;
                    final ObservableState state = appContainer4.state;
                    final IdleState idleState = IdleState.INSTANCE;
                    state.update(null, idleState);
                }
                return UnitValue.INSTANCE;
            }
            case 14 -> {
                // Ids 14 and 15 launch the same connection-mode job and differ only in the TorMode
                // passed.
                final TorMode mode = TorMode.EmbeddedTor;
                final VaultSession session = viewModel.appContainer;
                VaultSession.launch(session, new ConnectionModeJob(session, mode, null), 1);
                return UnitValue.INSTANCE;
            }
            case 15 -> {
                final TorMode mode = TorMode.Direct;
                final VaultSession session = viewModel.appContainer;
                VaultSession.launch(session, new ConnectionModeJob(session, mode, null), 1);
                return UnitValue.INSTANCE;
            }
            case 16 -> {
                // Applies bridge settings of the Snowflake type.
                viewModel.applyBridgeSettings(new SettingsConfig(BridgeType.Snowflake, ""));
                return UnitValue.INSTANCE;
            }
            case 17 -> {
                final VaultSession vaultSession = viewModel.appContainer;
                vaultSession.requestSync();
                return UnitValue.INSTANCE;
            }
            case 18 -> {
                final MessageKey group = viewModel.sessionState.getGroup();
                // Returns the group name, or null when no group is loaded.
                return group != null ? group.name : null;
            }
            case 19 -> {
                return viewModel.sessionState.getGroup() != null;
            }
            case 20 -> {
                final MessageKey group = viewModel.sessionState.getGroup();
                // The id is boxed to a Long, or null without a group.
                return group != null ? Long.valueOf(group.id) : null;
            }
            case 21 -> {
                Object name = null;
                // Both the community data and its community may be null; either way the result is
                // null.
                final CommunityData communityData = viewModel.sessionState.getCommunity();
                if (communityData != null) {
                    final CommunityInfo community = communityData.community;
                    if (community != null) {
                        name = community.name;
                    }
                }
                return name;
            }
            case 22 -> {
                return viewModel.sessionState.getCommunity() != null;
            }
            case 23 -> {
                Object id = null;
                final CommunityData communityData = viewModel.sessionState.getCommunity();
                if (communityData != null) {
                    final CommunityInfo community = communityData.community;
                    if (community != null) {
                        id = community.id;
                    }
                }
                return id;
            }
            case 24 -> {
                viewModel.refresh();
                return UnitValue.INSTANCE;
            }
            case 25 -> {
                final BiometricState biometric = viewModel.biometricState;
                // Resets the lock timer to 0 and marks biometrics initialized.
                biometric.lockTimer.set(0);
                biometric.initialized.setValue(Boolean.TRUE);
                return UnitValue.INSTANCE;
            }
            case 26 -> {
                final DmKey dm = viewModel.sessionState.getDm();
                // Returns the peer of the current conversation, or null.
                return dm != null ? dm.peer : null;
            }
            case 27 -> {
                return viewModel.sessionState.getDm() != null;
            }
            case 28 -> {
                final DmKey dm = viewModel.sessionState.getDm();
                // Returns the peer id boxed to a Long, or null without a conversation.
                return dm != null ? Long.valueOf(dm.peer.id) : null;
            }
            default -> {
                // Reached by every id not matched above.
                viewModel.appContainer.restart();
                return UnitValue.INSTANCE;
            }
        }
    }
}
