/*
 * Runs one of many chat, profile and session actions when invoked as a Supplier; the action byte
 * chosen at construction picks the case. The send cases (0 group, 2 community, 5 direct) check in
 * order: the conversation is loaded, the draft validates, the vault keys exist and the recipients
 * have keys. The first failing check sets an error on the view model, and nothing is sent. When
 * every check passes, the code builds the recipient keys and launches a send task in the view
 * model's scope, returning before it finishes. The other cases forward to reconnect, logout, reset
 * or clear calls, or launch background tasks. Every case returns Unit.INSTANCE.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;

public final class ChatActionTask implements Supplier {
    /**
     * Picks the switch case in invoke. Codes 0 to 23 have their own case, and any other byte,
     * negatives included, falls to the default reset.
     */
    public final byte action;
    /**
     * View model that every case reads from or calls into; its appContainer supplies the own keys,
     * the user id and the session calls.
     */
    public final AppViewModel viewModel;

    public ChatActionTask(AppViewModel appViewModel, byte type) {
        this.action = type;
        this.viewModel = appViewModel;
    }

    @Override
    public final Object invoke() {
        // Many codes share one behaviour: 1, 3, 6 and 7 reconnect, 8, 12 and 16 log out, 13 and 14
        // clear the session, and 17, 18, 23 and the default reset it.
        switch (this.action) {
            case 0:
                AppViewModel chatViewModel = this.viewModel;
                ElvaDexSession vaultSession = chatViewModel.appContainer;
                GroupData group = chatViewModel.chatController.currentGroup();
                if (group == null) {
                    chatViewModel.setError("Grup sohbeti yüklenmedi.");
                    return Unit.INSTANCE;
                }
                String validateDraft = chatViewModel.getValidatedDraft();
                // A null draft means validation failed. No error is set here, so any message is
                // left to getValidatedDraft; the same holds in cases 2 and 5.
                if (validateDraft == null) {
                    return Unit.INSTANCE;
                }
                PublicKeyBundle myPublicKeys = vaultSession.getPublicKeys();
                if (myPublicKeys == null) {
                    chatViewModel.setError("Kasa kilitli. Çıkış yapıp parolanla tekrar gir.");
                    return Unit.INSTANCE;
                }
                Long userId = vaultSession.getUserId();
                // The own id is required in this case because the sender's own keys are stored
                // under it among the recipients.
                if (userId == null) {
                    chatViewModel.setError("Kullanıcı kimliği yok. Çıkış yapıp tekrar gir.");
                    return Unit.INSTANCE;
                }
                // Recipients are the group members plus the own user with the own keys.
                Map members = group.recipientKeys;
                Map recipientKeys;
                // With no member keys, the map holds only the own entry. Otherwise the
                // LinkedHashMap copy keeps the member order, and put replaces any member entry
                // with the own id in its old position. For example, members {5: A, 7: B} with own
                // id 7 give {5: A, 7: own keys}.
                if (members.isEmpty()) {
                    recipientKeys = Collections.singletonMap(userId, myPublicKeys);
                    recipientKeys.getClass();
                } else {
                    AbstractMap merged = new LinkedHashMap(members);
                    merged.put(userId, myPublicKeys);
                    recipientKeys = merged;
                }
                // The group, the draft and the key map go to a SpeechSession task with code 7,
                // launched in the scope returned for the view model.
                CommonStrings.launch(CollectionUtils.viewModelScope(chatViewModel), null,
                        new SpeechSession(chatViewModel, group, validateDraft,
                                recipientKeys,
                                null, (byte) 7),
                        3);
                return Unit.INSTANCE;
            case 1:
                this.viewModel.reconnect();
                return Unit.INSTANCE;
            case 2:
                AppViewModel chatViewModel2 = this.viewModel;
                ElvaDexSession vaultSession2 = chatViewModel2.appContainer;
                // Community send. The community and its member list must already be loaded; a null
                // result stops here with an error.
                CommunityData groupMembers = chatViewModel2.getGroupMembers();
                if (groupMembers == null) {
                    chatViewModel2.setError("Topluluk henüz yüklenmedi. Bir kez tıklayıp tekrar dene.");
                    return Unit.INSTANCE;
                }
                String validateDraft2 = chatViewModel2.getValidatedDraft();
                if (validateDraft2 == null) {
                    return Unit.INSTANCE;
                }
                PublicKeyBundle myPublicKeys2 = vaultSession2.getPublicKeys();
                if (myPublicKeys2 == null) {
                    chatViewModel2.setError("Kasa kilitli. Çıkış yapıp parolanla tekrar gir.");
                    return Unit.INSTANCE;
                }
                CommunityData memberList = groupMembers;
                Iterable iterable = memberList.members;
                // Sending rights are checked only when the community has onlyAdminChat set;
                // otherwise any member may send.
                if (memberList.community.onlyAdminChat) {
                    // Only the owner or an admin may send in a restricted group.
                    Iterator memberIterator = iterable.iterator();
                    // Both scans take the first member whose active flag is true, or null if none.
                    // The send goes on when that member is the owner, and otherwise only when the
                    // same member is an admin.
                    Object activeMember;
                    while (true) {
                        if (!memberIterator.hasNext()) {
                            activeMember = null;
                            break;
                        }
                        activeMember = memberIterator.next();
                        if (((GroupMember) activeMember).active) {
                            break;
                        }
                    }
                    GroupMember groupMember = (GroupMember) activeMember;
                    if (groupMember == null || !groupMember.owner) {
                        boolean allowed = true;
                        Iterator adminIterator = iterable.iterator();
                        Object activeAdmin;
                        while (true) {
                            if (!adminIterator.hasNext()) {
                                activeAdmin = null;
                                break;
                            }
                            activeAdmin = adminIterator.next();
                            if (((GroupMember) activeAdmin).active) {
                                break;
                            }
                        }
                        GroupMember groupMember2 = (GroupMember) activeAdmin;
                        // A null result, meaning no member is marked active, also blocks the send,
                        // with the admin-only message.
                        if (groupMember2 == null || !groupMember2.admin) {
                            allowed = false;
                        }
                        if (!allowed) {
                            chatViewModel2.setError("Bu toplulukta sadece yöneticiler mesaj gönderebilir.");
                            return Unit.INSTANCE;
                        }
                    }
                }
                Iterable iterable2 = memberList.members;
                ArrayList arrayList = new ArrayList();
                // Members for whom KeyResolver.resolve returns null are left out. So a member
                // without keys gets no copy, but the send still goes on for the rest.
                Iterator keyIterator = iterable2.iterator();
                while (true) {
                    if (!keyIterator.hasNext()) {
                        break;
                    }
                    Object member = keyIterator.next();
                    Pair pair = null;
                    GroupMember groupMember3 = (GroupMember) member;
                    PublicKeyBundle resolve = KeyResolver.resolve(groupMember3.publicKeyX25519, groupMember3.publicKeyMlkem);
                    if (resolve != null) {
                        Long userId2 = groupMember3.userId;
                        pair = new Pair(userId2, resolve);
                    }
                    if (pair != null) {
                        arrayList.add(pair);
                    }
                }
                Map map = MapUtils.toMap(arrayList);
                // An empty map means no member had usable keys. Unlike case 0, the own keys alone
                // are not enough to send here.
                if (map.isEmpty()) {
                    chatViewModel2.setError("Topluluk üyelerinin şifreleme anahtarı yok.");
                    return Unit.INSTANCE;
                }
                // A null own id is not an error in this case; the message then goes only to the
                // member keys. When the id is known, the own keys replace any member entry under
                // it.
                Long userId3 = vaultSession2.getUserId();
                if (userId3 != null) {
                    long longValue = userId3.longValue();
                    if (!map.isEmpty()) {
                        LinkedHashMap linkedHashMap = new LinkedHashMap(map);
                        linkedHashMap.put(Long.valueOf(longValue), myPublicKeys2);
                        map = linkedHashMap;
                    } else {
                        map = Collections.singletonMap(Long.valueOf(longValue), myPublicKeys2);
                        map.getClass();
                    }
                }
                // GroupSendTask receives the loaded community, the validated draft and the key
                // map, with code 3.
                CommonStrings.launch(CollectionUtils.viewModelScope(chatViewModel2), null, new GroupSendTask(chatViewModel2, memberList, validateDraft2, map, null, (byte) 3), 3);
                return Unit.INSTANCE;
            case 3:
                this.viewModel.reconnect();
                return Unit.INSTANCE;
            case 4:
                this.viewModel.saveVerifiedKey();
                return Unit.INSTANCE;
            case 5:
                AppViewModel chatViewModel3 = this.viewModel;
                ElvaDexSession vaultSession3 = chatViewModel3.appContainer;
                // Direct message to the open chat's peer; there is no admin check and no recipient
                // map.
                ChatData dm = chatViewModel3.chatController.currentChat();
                if (dm == null) {
                    chatViewModel3.setError("Sohbet henüz yüklenmedi. Bir kez tıklayıp tekrar dene.");
                    return Unit.INSTANCE;
                }
                String validateDraft3 = chatViewModel3.getValidatedDraft();
                if (validateDraft3 == null) {
                    return Unit.INSTANCE;
                }
                PublicKeyBundle myPublicKeys3 = vaultSession3.getPublicKeys();
                if (myPublicKeys3 == null) {
                    chatViewModel3.setError("Kasa kilitli. Çıkış yapıp parolanla tekrar gir.");
                    return Unit.INSTANCE;
                }
                // The peer's keys are built from its X25519 and ML-KEM fields; a null result stops
                // the send with an error.
                PublicKeyBundle peerKeys = KeyResolver.resolve(dm.peer.publicKeyX25519, dm.peer.publicKeyMlkem);
                if (peerKeys == null) {
                    chatViewModel3.setError("Alıcının şifreleme anahtarı yok; mesaj gönderilemez.");
                    return Unit.INSTANCE;
                }
                // The peer keys and the own keys go to DirectSendTask as separate arguments; the
                // own user id is not checked in this case.
                CommonStrings.launch(CollectionUtils.viewModelScope(chatViewModel3), null, new DirectSendTask(chatViewModel3, dm, validateDraft3, peerKeys, myPublicKeys3, null), 3);
                return Unit.INSTANCE;
            case 6:
                this.viewModel.reconnect();
                return Unit.INSTANCE;
            case 7:
                this.viewModel.reconnect();
                return Unit.INSTANCE;
            case 8:
                this.viewModel.logout();
                return Unit.INSTANCE;
            case 9:
                // Clears the error, sets locked to false and returns the UI state to signed out.
                ElvaDexSession vaultSession4 = this.viewModel.appContainer;
                vaultSession4.resetSession();
                return Unit.INSTANCE;
            case 10:
                // Passes null and Boolean.FALSE to the unlocked flow's updateState; no reset or
                // clear call is made in this case.
                this.viewModel.appContainer.unlockedFlow.updateState(null, Boolean.FALSE);
                return Unit.INSTANCE;
            case 11:
                AppViewModel chatViewModel4 = this.viewModel;
                chatViewModel4.getClass();
                // Launches ViewModelTask with code 13. Case 15 launches the same task type with
                // code 0.
                CommonStrings.launch(CollectionUtils.viewModelScope(chatViewModel4), null, new ViewModelTask(chatViewModel4, null, (byte) 13), 3);
                return Unit.INSTANCE;
            case 12:
                this.viewModel.logout();
                return Unit.INSTANCE;
            case 13:
                this.viewModel.appContainer.clearSession();
                return Unit.INSTANCE;
            case 14:
                this.viewModel.appContainer.clearSession();
                return Unit.INSTANCE;
            case 15:
                AppViewModel chatViewModel5 = this.viewModel;
                // Nothing is launched while connecting is true, so repeated triggers do not start
                // a second task.
                if (!((Boolean) chatViewModel5.connecting.getValue()).booleanValue()) {
                    CommonStrings.launch(CollectionUtils.viewModelScope(chatViewModel5), null, new ViewModelTask(chatViewModel5, null, (byte) 0), 3);
                }
                return Unit.INSTANCE;
            case 16:
                this.viewModel.logout();
                return Unit.INSTANCE;
            case 17:
                this.viewModel.appContainer.resetSession();
                return Unit.INSTANCE;
            case 18:
                this.viewModel.appContainer.resetSession();
                return Unit.INSTANCE;
            case 19:
                AppViewModel chatViewModel6 = this.viewModel;
                UserProfile profile = chatViewModel6.getProfileOnScreen();
                // Runs only for an open profile of another user that has no request sent yet.
                if (profile != null && !profile.requestSent && !profile.isSelf) {
                    CommonStrings.launch(CollectionUtils.viewModelScope(chatViewModel6), null, new DmCheckTask(profile, chatViewModel6, null), 3);
                }
                return Unit.INSTANCE;
            case 20:
                AppViewModel chatViewModel7 = this.viewModel;
                UserProfile profile2 = chatViewModel7.getProfileOnScreen();
                // Cases 20 and 21 differ only in the task code passed to DmCheckTask. Both skip a
                // closed profile and a profile action that is still running.
                if (profile2 != null && !profile2.isSelf && !chatViewModel7.isProfileBusy()) {
                    CommonStrings.launch(CollectionUtils.viewModelScope(chatViewModel7), null, new DmCheckTask(chatViewModel7, profile2, null, (byte) 0), 3);
                }
                return Unit.INSTANCE;
            case 21:
                AppViewModel chatViewModel8 = this.viewModel;
                UserProfile profile3 = chatViewModel8.getProfileOnScreen();
                if (profile3 != null && !profile3.isSelf && !chatViewModel8.isProfileBusy()) {
                    CommonStrings.launch(CollectionUtils.viewModelScope(chatViewModel8), null, new DmCheckTask(chatViewModel8, profile3, null, (byte) 2), 3);
                }
                return Unit.INSTANCE;
            case 22:
                AppViewModel chatViewModel9 = this.viewModel;
                String str = chatViewModel9.draftText;
                if (str != null) {
                    // A null draftText skips the send silently. Unlike case 5, no error is set,
                    // and no validation runs in this method.
                    chatViewModel9.sendDirectMessage(str);
                }
                return Unit.INSTANCE;
            case 23:
                ElvaDexSession vaultSession5 = this.viewModel.appContainer;
                vaultSession5.resetSession();
                return Unit.INSTANCE;
            default:
                this.viewModel.appContainer.resetSession();
                return Unit.INSTANCE;
        }
    }
}
