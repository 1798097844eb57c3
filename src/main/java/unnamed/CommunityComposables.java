/*
 * Builds the community and group management UI: a sheet of friends who can still be added, a
 * header with labeled actions, member rows with admin and removal controls, dialogs for creating a
 * community or group and for confirming removal or leaving, and a settings toggle row. Each
 * function packs per-parameter change bits into $dirty and asks $composer.O whether to run its
 * body. It reuses values read back through L() unless they equal w90.a or a key changed, and
 * stores new ones with h0. When r() returns a scope, it installs a block that re-invokes the
 * function with the same arguments. The community and group action functions share one flow: they
 * read state.community, keep the pending removal and dialog flags in holders reset by id, and hand
 * confirmed actions to lambdas that capture the scope from kc4.h.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;

import org.elvadex.app.R;

/**
 * Holds only static members, and being abstract it is never instantiated.
 */
public abstract class CommunityComposables {
   /**
    * Upper-case hexadecimal digits, where the index equals the digit's value from 0 to 15.
    */
   public static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};

   /**
    * Shows a title, then one row for each friend who is not yet a member, or a notice when no such
    * friend remains; each row's add button calls into sink with that friend.
    */
   public static final void addMemberSheet(CommunityState state, g71 sink, ca0 $composer, int $changed) {
      $composer.Z(-131204932);
      // Each parameter gets a three-bit slot: state uses bits 1 to 3 (4 if h reports it changed, 2
      // if not) and sink uses bits 4 to 6 (32 or 16); $changed is ORed in unshifted.
      int $dirty = ($composer.h(state) ? 4 : 2) | $changed | ($composer.h(sink) ? 32 : 16);
      // Mask 0x13 keeps bit 0 plus the low bit of both slots. The value is 18 only when both slots
      // read as unchanged and bit 0 is clear. For example, $changed 0 with neither argument
      // changed gives 2|16 = 18, so O is told the body may be skipped.
      if ($composer.O($dirty & 1, ($dirty & 0x13) != 18)) {
         Object remembered = $composer.L();
         yi4 empty = w90.a;
         if (remembered == empty) {
            // The flag starts false and is created only on the first pass, since nothing else is
            // compared here.
            remembered = StateFactory.mutableStateOf(Boolean.FALSE);
            $composer.h0(remembered);
         }

         k52 showDialog = (k52) remembered;
         // Bits equal to 4 mean the caller already reported state as changed, so h is consulted
         // only otherwise.
         boolean stateChanged = ($dirty & 0xe) == 4 || $composer.h(state);
         Object effect = $composer.L();
         if (stateChanged || effect == empty) {
            // A new effect is built only when state changes, so it always captures the current
            // state together with the same remembered flag.
            effect = new ConversationEffect(state, showDialog, null, (byte) 0);
            $composer.h0(effect);
         }

         kc4.d($composer, (k71) effect, pq3.a);
         StateFlow members = state.members;
         StateFlow friends = state.friends;
         // Followed, so that the sheet recomposes when the members or the friends load; in a group
         // of their own, so that their slots stay in place.
         $composer.X(-131204933);
         List memberList = (List) StateFactory.rememberFrom(members, $composer).getValue();
         List friendList = (List) StateFactory.rememberFrom(friends, $composer).getValue();
         $composer.p(false);
         // The single | evaluates f on both lists, so the composer sees both comparisons every
         // pass, and candidates are rebuilt when either list differs from the last pass.
         boolean listsChanged = $composer.f(memberList) | $composer.f(friendList);
         Object rememberedCandidates = $composer.L();
         if (listsChanged || rememberedCandidates == empty) {
            // The members are read again from state rather than reusing memberList; both come from
            // the same holder.
            Iterable currentMembers = (List) state.members.getValue();
            Iterable currentFriends = (List) friends.getValue();
            // Friends that are not members yet can be added.
            HashSet<Object> existingContactIds = new HashSet<>();
            for (GroupMember member : (Iterable<GroupMember>) currentMembers) {
               existingContactIds.add(member.id);
            }

            ArrayList<Object> filtered = new ArrayList<>();
            for (Object friend : currentFriends) {
               if (!existingContactIds.contains(((Friend) friend).id)) {
                  filtered.add(friend);
               }
            }

            // The filtered list is stored so later passes with unchanged lists reuse it instead of
            // filtering again.
            $composer.h0(filtered);
            rememberedCandidates = filtered;
         }

         List candidates = (List) rememberedCandidates;
         w22 modifier = w22.b;
         Spacers.spacer($composer, j73.c(modifier, 16.0F));
         DialogCompose.showTitle(l53.g(R.string.add_member), null, 0L, null, $composer, 0, 30);
         // Each branch opens its own group with a distinct key through X and closes it with
         // p(false), which keeps the two layouts from sharing slots.
         if (candidates.isEmpty()) {
            $composer.X(-305237951);
            Spacers.spacer($composer, j73.c(modifier, 4.0F));
            CommonTexts.hint(l53.g(R.string.no_friends_to_add), null, null, $composer, 0, 6);
            $composer.p(false);
         } else {
            $composer.X(-305129699);
            for (Friend friend : (List<Friend>) candidates) {
               String label = l53.g(R.string.add);
               boolean isBusy = state.isBusy();
               // The callback is rebuilt when sink's slot reads changed (32) or the friend itself
               // differs, because RowLambda captures both.
               boolean friendChanged = ($dirty & 0x70) == 32 | $composer.f(friend);
               Object onAdd = $composer.L();
               if (friendChanged || onAdd == empty) {
                  onAdd = new RowLambda(sink, friend, (byte) 1);
                  $composer.h0(onAdd);
               }

               // isBusy is passed through so every add chip is disabled while state reports busy.
               friendRow(friend, label, isBusy, (v61) onAdd, $composer, 0);
            }

            $composer.p(false);
         }
      } else {
         $composer.R();
      }

      // r() may return null, and then no block is installed to re-run this function.
      pq2 restartScope = $composer.r();
      if (restartScope != null) {
         restartScope.d = new AddMemberBlock((byte) 15, $changed, state, sink);
      }

   }

   /**
    * Lays out a full-width, padded column with 8-unit spacing whose content block is built from
    * the label, count, enabled flag, state and sink.
    */
   public static final void labeledActionRow(CommunityState state, String label, Integer count, boolean enabled, g71 sink, ca0 $composer, int $changed) {
      $composer.Z(712396773);
      int $dirty;
      // A slot is filled from the composer only when the caller left its bits at zero. Nonzero
      // bits in $changed mean the caller already knows whether that argument changed.
      if (($changed & 6) == 0) {
         $dirty = ($composer.f(state) ? 4 : 2) | $changed;
      } else {
         $dirty = $changed;
      }

      if (($changed & 0x30) == 0) {
         $dirty |= $composer.f(label) ? 32 : 16;
      }

      if (($changed & 0x180) == 0) {
         $dirty |= $composer.f(count) ? 256 : 128;
      }

      if (($changed & 0xc00) == 0) {
         $dirty |= $composer.g(enabled) ? 2048 : 1024;
      }

      if (($changed & 0x6000) == 0) {
         $dirty |= $composer.h(sink) ? 16384 : 8192;
      }

      // 9362 is 2+16+128+1024+8192, the unchanged value of all five slots, so the body may be
      // skipped only when every argument reads unchanged and bit 0 is clear.
      if ($composer.O($dirty & 1, ($dirty & 0x2493) != 9362)) {
         z22 fillWidth = j73.b(w22.b, 1.0F);
         // Padding is 16 on three sides and 40 on the fourth.
         ContentPadding contentPadding = new ContentPadding(16.0F, 16.0F, 16.0F, 40.0F);
         jm arrangement = new jm(8.0F, true, new fm((byte) 1));
         // Any slot reading its changed value (4, 32, 256, 2048 or 16384) rebuilds the content
         // block, since the block captures all five arguments.
         boolean contentChanged = ($dirty & 0x70) == 32 | ($dirty & 0x380) == 256 | ($dirty & 0xe) == 4
               | ($dirty & 0x1c00) == 2048 | ($dirty & 0xe000) == 16384;
         Object content = $composer.L();
         if (contentChanged || content == w90.a) {
            LabeledActionBlock block = new LabeledActionBlock(state, sink, label, count, enabled);
            $composer.h0(block);
            content = block;
         }

         LayoutHelpers.LazyList(6, 490, null, arrangement, null, $composer, null, (g71) content, null, fillWidth, contentPadding, false);
      } else {
         $composer.R();
      }

      pq2 restartScope = $composer.r();
      if (restartScope != null) {
         restartScope.d = new ConditionalBlock(state, label, count, enabled, sink, $changed);
      }

   }

   /**
    * Loads the community for communityId, shows its name and member count with admin-dependent
    * actions, and shows confirmation dialogs for removing a member or leaving.
    */
   public static final void communityMemberActions(CommunityState state, long communityId, ca0 $composer, int $changed) {
      $composer.Z(1966952757);
      int $dirty = $changed | ($composer.h(state) ? 4 : 2) | ($composer.e(communityId) ? 32 : 16);
      if ($composer.O($dirty & 1, ($dirty & 0x13) != 18)) {
         Object remembered = $composer.L();
         yi4 empty = w90.a;
         if (remembered == empty) {
            // The scope from kc4.h is created once and passed to every action lambda below.
            remembered = kc4.h($composer);
            $composer.h0(remembered);
         }

         CoroutineScope scope = (CoroutineScope) remembered;
         Long key = communityId;
         int stateBits = $dirty & 0xe;
         boolean stateChanged = stateBits == 4 || $composer.h(state);
         int idBits = $dirty & 0x70;
         boolean idChanged = idBits == 32;
         Object loadEffect = $composer.L();
         // The load effect is rebuilt when state or the id changes, and it is keyed by
         // communityId, so switching communities launches it again.
         if (stateChanged | idChanged || loadEffect == empty) {
            CommunityMemberLambda effect = new CommunityMemberLambda((byte) 0, communityId, state, null);
            $composer.h0(effect);
            loadEffect = effect;
         }

         kc4.d($composer, (k71) loadEffect, key);
         Community info = (Community) state.community.getValue();
         Object rememberedName = $composer.L();
         // The name, description, option and loaded holders are recreated whenever the id changes,
         // so edits made for one community never carry over to another.
         if (idChanged || rememberedName == empty) {
            rememberedName = StateFactory.mutableStateOf("");
            $composer.h0(rememberedName);
         }

         k52 nameState = (k52) rememberedName;
         Object rememberedDescription = $composer.L();
         if (idChanged || rememberedDescription == empty) {
            rememberedDescription = StateFactory.mutableStateOf("");
            $composer.h0(rememberedDescription);
         }

         k52 descriptionState = (k52) rememberedDescription;
         Object rememberedOption = $composer.L();
         if (idChanged || rememberedOption == empty) {
            rememberedOption = StateFactory.mutableStateOf(Boolean.FALSE);
            $composer.h0(rememberedOption);
         }

         k52 optionState = (k52) rememberedOption;
         Object rememberedLoaded = $composer.L();
         if (idChanged || rememberedLoaded == empty) {
            rememberedLoaded = StateFactory.mutableStateOf(Boolean.FALSE);
            $composer.h0(rememberedLoaded);
         }

         k52 loadedState = (k52) rememberedLoaded;
         // The sync effect is keyed by the info's id, or by null while info is absent.
         Long infoId = info != null ? Long.valueOf(info.id) : null;
         boolean infoChanged = $composer.f(info) | $composer.f(loadedState) | $composer.f(nameState)
               | $composer.f(descriptionState) | $composer.f(optionState);
         Object syncEffect = $composer.L();
         if (infoChanged || syncEffect == empty) {
            // The sync effect receives info and the four editing holders, so the form can be
            // filled from the loaded community.
            syncEffect = new CommunityDataLambda(info, loadedState, nameState, descriptionState, optionState, null, (byte) 2);
            $composer.h0(syncEffect);
         }

         kc4.d($composer, (k71) syncEffect, infoId);
         // Without loaded info the user is treated as non-admin.
         boolean isAdmin = info != null && info.isAdmin;
         Object rememberedRemoval = $composer.L();
         if (idChanged || rememberedRemoval == empty) {
            // A null value means no removal is pending; setting a member here opens the removal
            // dialog below.
            rememberedRemoval = StateFactory.mutableStateOf(null);
            $composer.h0(rememberedRemoval);
         }

         k52 memberToRemove = (k52) rememberedRemoval;
         Object rememberedLeave = $composer.L();
         if (idChanged || rememberedLeave == empty) {
            rememberedLeave = StateFactory.mutableStateOf(Boolean.FALSE);
            $composer.h0(rememberedLeave);
         }

         k52 showLeaveDialog = (k52) rememberedLeave;
         // Falls back to the generic community label until info loads.
         String title = info != null ? info.name : l53.g(R.string.community);
         Integer memberCount = null;
         if (info != null) {
            memberCount = info.memberCount;
         }

         // Every value the actions lambda captures is compared, so a change to any one of them
         // rebuilds it.
         boolean actionsChanged = $composer.g(isAdmin) | $composer.f(nameState) | (stateBits == 4 || $composer.h(state))
               | $composer.f(descriptionState) | $composer.f(optionState) | $composer.h(scope) | $composer.f(info)
               | $composer.f(memberToRemove) | $composer.f(showLeaveDialog);
         Object actions = $composer.L();
         if (actionsChanged || actions == empty) {
            actions = new CommunityActionsLambda(isAdmin, info, state, nameState, descriptionState, optionState, scope, memberToRemove, showLeaveDialog);
            $composer.h0(actions);
         }

         // The constant bits are nonzero in the enabled slot (0xc00), so labeledActionRow skips
         // its own check of the literal true. stateBits forwards this function's state slot
         // unchanged.
         labeledActionRow(state, title, memberCount, true, (g71) actions, $composer, 0xc08 | stateBits);
         GroupMember currentlyRemoveMember = (GroupMember) memberToRemove.getValue();
         ButtonStyle dangerStyle = ButtonStyle.DangerMono;
         // The removal dialog is shown only while a member is pending. Both branches open a group
         // with X and close it themselves with p(false).
         if (currentlyRemoveMember == null) {
            $composer.X(1255329830);
            $composer.p(false);
         } else {
            $composer.X(1255329831);
            String dialogTitle = l53.g(R.string.remove_member_comm_q);
            String description = l53.g(R.string.remove_member_comm_desc, currentlyRemoveMember.name);
            String confirmText = l53.g(R.string.remove);
            String dismissText = l53.g(R.string.cancel);
            boolean removalChanged = $composer.f(memberToRemove);
            Object onDismiss = $composer.L();
            if (removalChanged || onDismiss == empty) {
               onDismiss = new DismissLambda(memberToRemove, (byte) 26);
               $composer.h0(onDismiss);
            }

            // The confirm callback captures the holder, the scope, state and the pending member,
            // so a different pending member produces a new callback.
            boolean confirmChanged = $composer.f(memberToRemove) | $composer.h(scope) | (stateBits == 4 || $composer.h(state))
                  | $composer.f(currentlyRemoveMember);
            Object onConfirm = $composer.L();
            if (confirmChanged || onConfirm == empty) {
               onConfirm = new MemberActionLambda(scope, memberToRemove, state, currentlyRemoveMember, (byte) 3);
               $composer.h0(onConfirm);
            }

            DialogCompose.confirm(dialogTitle, (v61) onDismiss, null, description, confirmText, dangerStyle, (v61) onConfirm, dismissText, null, $composer, 196608, 260);
            $composer.p(false);
         }

         // The leave dialog's branch and the empty else branch each open a group, and the p(false)
         // after the if closes whichever one was opened.
         if ((Boolean) showLeaveDialog.getValue()) {
            $composer.X(1255865232);
            String dialogTitle = l53.g(R.string.leave_community_q);
            String description = l53.g(R.string.leave_community_desc);
            String confirmText = l53.g(R.string.leave);
            String dismissText = l53.g(R.string.cancel);
            boolean leaveChanged = $composer.f(showLeaveDialog);
            Object onDismiss = $composer.L();
            if (leaveChanged || onDismiss == empty) {
               onDismiss = new DismissLambda(showLeaveDialog, (byte) 29);
               $composer.h0(onDismiss);
            }

            boolean confirmChanged = $composer.f(showLeaveDialog) | $composer.h(scope) | (stateBits == 4 || $composer.h(state))
                  | idBits == 32;
            Object onConfirm = $composer.L();
            if (confirmChanged || onConfirm == empty) {
               LeaveLambda leave = new LeaveLambda(scope, showLeaveDialog, state, communityId);
               $composer.h0(leave);
               onConfirm = leave;
            }

            DialogCompose.confirm(dialogTitle, (v61) onDismiss, null, description, confirmText, dangerStyle, (v61) onConfirm, dismissText, null, $composer, 196608, 260);
         } else {
            $composer.X(1243023885);
         }

         $composer.p(false);
      } else {
         $composer.R();
      }

      pq2 restartScope = $composer.r();
      if (restartScope != null) {
         restartScope.d = new CommunityMemberBlock(state, communityId, $changed, (byte) 2);
      }

   }

   /**
    * Draws a member's name badge and, when the viewer is an admin and the member is not the owner,
    * a remove action and a make-admin or revoke-admin chip.
    */
   public static final void groupMemberRow(GroupMember member, boolean isCurrentUserAdmin, boolean isBusy, v61 onPermissionToggle, v61 onRemoveMember, ca0 $composer, int $changed) {
      $composer.Z(-1392819524);
      int $dirty = $changed | ($composer.f(member) ? 4 : 2) | ($composer.g(isCurrentUserAdmin) ? 32 : 16)
            | ($composer.g(isBusy) ? 256 : 128) | ($composer.h(onPermissionToggle) ? 2048 : 1024)
            | ($composer.h(onRemoveMember) ? 16384 : 8192);
      if ($composer.O($dirty & 1, ($dirty & 0x2493) != 9362)) {
         // The owner can never be removed or have admin changed, even by an admin.
         boolean isMemberNotOwner = isCurrentUserAdmin && !member.isOwner;
         w50 measurePolicy = v50.a(Arrangements.top, l40.t, $composer, 0);
         // Emit the column node and apply its measure policy, locals and modifier.
         int compositeKeyHash = Long.hashCode($composer.T);
         jh2 compositionLocals = $composer.l();
         z22 materializedModifier = sd4.g($composer, w22.b);
         pa0 nodeFactory = s90.b;
         $composer.b0();
         // S chooses between creating a fresh node through the factory and reusing the existing
         // one with k0.
         if ($composer.S) {
            $composer.k(nodeFactory);
         } else {
            $composer.k0();
         }

         nd4.d($composer, s90.e, measurePolicy);
         nd4.d($composer, s90.d, compositionLocals);
         nd4.a($composer, compositeKeyHash, s90.f);
         nd4.b($composer, s90.g);
         nd4.d($composer, s90.c, materializedModifier);
         // The remove text is null unless the controls apply, and it is clickable only while not
         // busy. $dirty >> 3 & 0x1c00 moves the onRemoveMember slot (0xe000) into the badge's
         // fourth slot, and $dirty & 0xe keeps the member slot.
         memberNameBadge(member, isMemberNotOwner ? l53.g(R.string.remove) : null, isMemberNotOwner && !isBusy, onRemoveMember, $composer, $dirty >> 3 & 0x1c00 | $dirty & 0xe);
         if (isMemberNotOwner) {
            $composer.X(-1768493401);
            // The chip label reflects the member's current admin status, so the same callback both
            // grants and revokes admin.
            String label = member.isAdmin ? l53.g(R.string.revoke_admin) : l53.g(R.string.make_admin);
            boolean enabled = !isBusy;
            // Shifting right by 6 moves the onPermissionToggle slot from 0x1c00 to 0x70, the
            // chip's second slot.
            int flags = $dirty >> 6 & 0x70 | 0xc00;
            ChipCompose.a(label, onPermissionToggle, null, ButtonStyle.Default, enabled, false, null, $composer, flags, 228);
         } else {
            $composer.X(-1785676112);
         }

         // p(false) closes the X group, then p(true) closes the column node opened above.
         $composer.p(false);
         $composer.p(true);
      } else {
         $composer.R();
      }

      pq2 restartScope = $composer.r();
      if (restartScope != null) {
         restartScope.d = new GroupMemberRowBlock(member, isCurrentUserAdmin, isBusy, onPermissionToggle, onRemoveMember, $changed);
      }

   }

   /**
    * Shows a create-community dialog with name and description fields, and enables create only
    * when the name passes the mc3.E check.
    */
   public static final void newCommunityDialog(CommunityState state, g71 sink, v61 onDismiss, ca0 $composer, int $changed) {
      $composer.Z(935057032);
      int $dirty = $changed | ($composer.h(state) ? 4 : 2) | ($composer.h(sink) ? 32 : 16);
      // 0x93 includes the bit 128 of onDismiss's slot, which this function never fills in. The
      // body can therefore be skipped only when the caller's $changed marks onDismiss as
      // unchanged.
      if ($composer.O($dirty & 1, ($dirty & 0x93) != 146)) {
         Object remembered = $composer.L();
         yi4 empty = w90.a;
         if (remembered == empty) {
            remembered = kc4.h($composer);
            $composer.h0(remembered);
         }

         CoroutineScope scope = (CoroutineScope) remembered;
         Object rememberedName = $composer.L();
         // The name and description holders have no key, so they keep their text for as long as
         // the dialog stays in composition.
         if (rememberedName == empty) {
            rememberedName = StateFactory.mutableStateOf("");
            $composer.h0(rememberedName);
         }

         k52 communityName = (k52) rememberedName;
         Object rememberedDescription = $composer.L();
         if (rememberedDescription == empty) {
            rememberedDescription = StateFactory.mutableStateOf("");
            $composer.h0(rememberedDescription);
         }

         k52 communityDescription = (k52) rememberedDescription;
         String title = l53.g(R.string.new_community);
         String description = l53.g(R.string.new_community_desc);
         String confirmText = l53.g(R.string.create);
         // Create stays disabled while mc3.E returns true for the current name.
         boolean confirmEnabled = !mc3.E((String) communityName.getValue());
         boolean scopeChanged = $composer.h(scope);
         int stateBits = $dirty & 0xe;
         boolean createChanged = scopeChanged | (stateBits == 4 || $composer.h(state)) | ($dirty & 0x70) == 32;
         Object onConfirm = $composer.L();
         if (createChanged || onConfirm == empty) {
            // The create lambda gets the scope, state, sink and both text holders, and reads their
            // values when it is invoked.
            CreateLambda create = new CreateLambda(scope, state, sink, communityName, communityDescription, (byte) 2);
            $composer.h0(create);
            onConfirm = create;
         }

         // The field content comes from pd4.l with a fixed key and NameFieldsLambda over the two
         // holders. The flags combine stateBits with constant slot bits.
         confirmActionDialog(state, title, description, confirmText, confirmEnabled, (v61) onConfirm, onDismiss, true, ComposableLambdas.rememberLambda(679325038, new NameFieldsLambda(communityName, communityDescription, (byte) 1), $composer), $composer, stateBits | 0x6d80008);
      } else {
         $composer.R();
      }

      pq2 restartScope = $composer.r();
      if (restartScope != null) {
         restartScope.d = new CommunityDialogBlock(state, sink, onDismiss, $changed, (byte) 8);
      }

   }

   /**
    * Shows a create-group dialog with a name field and a selection taken from options loaded once,
    * and enables create only when the name passes the mc3.E check.
    */
   public static final void newGroupDialog(CommunityState state, g71 sink, v61 onDismiss, ca0 $composer, int $changed) {
      $composer.Z(-1496367032);
      int $dirty = $changed | ($composer.h(state) ? 4 : 2) | ($composer.h(sink) ? 32 : 16);
      if ($composer.O($dirty & 1, ($dirty & 0x93) != 146)) {
         Object remembered = $composer.L();
         yi4 empty = w90.a;
         if (remembered == empty) {
            remembered = kc4.h($composer);
            $composer.h0(remembered);
         }

         CoroutineScope scope = (CoroutineScope) remembered;
         Object rememberedName = $composer.L();
         if (rememberedName == empty) {
            rememberedName = StateFactory.mutableStateOf("");
            $composer.h0(rememberedName);
         }

         k52 groupName = (k52) rememberedName;
         Object rememberedSelection = $composer.L();
         if (rememberedSelection == empty) {
            // The selection starts at uv0.g and the options at qv0.g. Both are created once, with
            // no key.
            rememberedSelection = StateFactory.mutableStateOf(Collections.emptySet());
            $composer.h0(rememberedSelection);
         }

         k52 selection = (k52) rememberedSelection;
         Object rememberedOptions = $composer.L();
         if (rememberedOptions == empty) {
            rememberedOptions = StateFactory.mutableStateOf(Collections.emptyList());
            $composer.h0(rememberedOptions);
         }

         k52 options = (k52) rememberedOptions;
         Object loadEffect = $composer.L();
         if (loadEffect == empty) {
            // The load effect is created only on the first pass and launched with the fixed key
            // pq3.a, so it does not restart on recomposition.
            loadEffect = new StateLoadEffect(options, null, (byte) 14);
            $composer.h0(loadEffect);
         }

         kc4.d($composer, (k71) loadEffect, pq3.a);
         String title = l53.g(R.string.new_group);
         String description = l53.g(R.string.new_group_desc);
         String confirmText = l53.g(R.string.create);
         boolean confirmEnabled = !mc3.E((String) groupName.getValue());
         boolean scopeChanged = $composer.h(scope);
         int stateBits = $dirty & 0xe;
         boolean createChanged = scopeChanged | (stateBits == 4 || $composer.h(state)) | ($dirty & 0x70) == 32;
         Object onConfirm = $composer.L();
         if (createChanged || onConfirm == empty) {
            // This create lambda captures the name and the selection, while the community variant
            // captures a description.
            CreateLambda create = new CreateLambda(scope, state, sink, groupName, selection, (byte) 0);
            $composer.h0(create);
            onConfirm = create;
         }

         confirmActionDialog(state, title, description, confirmText, confirmEnabled, (v61) onConfirm, onDismiss, true, ComposableLambdas.rememberLambda(670129454, new NewGroupContentLambda(groupName, options, state, selection), $composer), $composer, stateBits | 0x6d80008);
      } else {
         $composer.R();
      }

      pq2 restartScope = $composer.r();
      if (restartScope != null) {
         restartScope.d = new CommunityDialogBlock(state, sink, onDismiss, $changed, (byte) 7);
      }

   }

   /**
    * Lays out one full-width row: an avatar built from the friend's name, the name on at most one
    * line, and an action chip that is disabled while busy.
    */
   public static final void friendRow(Friend friend, String actionButtonText, boolean isBusy, v61 onAction, ca0 $composer, int $changed) {
      $composer.Z(683980504);
      int $dirty = $changed | ($composer.f(friend) ? 4 : 2) | ($composer.f(actionButtonText) ? 32 : 16)
            | ($composer.g(isBusy) ? 256 : 128) | ($composer.h(onAction) ? 2048 : 1024);
      // 1170 is 2+16+128+1024, the unchanged value of all four slots.
      if ($composer.O($dirty & 1, ($dirty & 0x493) != 1170)) {
         z22 rowModifier = ee4.i(j73.b(w22.b, 1.0F), 0.0F, 4.0F, 1);
         xs verticalAlignment = l40.r;
         zu2 measurePolicy = xu2.a(new jm(12.0F, true, new fm((byte) 1)), verticalAlignment, $composer, 48);
         // Emit the row node and apply its measure policy, locals and modifier.
         int compositeKeyHash = Long.hashCode($composer.T);
         jh2 compositionLocals = $composer.l();
         z22 materializedModifier = sd4.g($composer, rowModifier);
         pa0 nodeFactory = s90.b;
         $composer.b0();
         if ($composer.S) {
            $composer.k(nodeFactory);
         } else {
            $composer.k0();
         }

         nd4.d($composer, s90.e, measurePolicy);
         nd4.d($composer, s90.d, compositionLocals);
         nd4.a($composer, compositeKeyHash, s90.f);
         nd4.b($composer, s90.g);
         nd4.d($composer, s90.c, materializedModifier);
         AvatarComponents.drawProfileAvatar(friend.name, null, null, 36.0F, null, null, $composer, 3072, 54);
         String name = friend.name;
         bk3 textStyle = hp3.b.j;
         long textColor = TextColor.b;
         kj3.b(name, new ip1(1.0F, true), textColor, 0L, 0L, null, 0L, 2, false, 1, 0, textStyle, $composer, 0, 24960, 110584);
         // $dirty >> 3 & 0xe moves the text slot (0x70) into the chip's first slot, and $dirty >>
         // 6 & 0x70 moves the onAction slot (0x1c00) into its second. 0xc00 is a constant slot
         // setting.
         ChipCompose.a(actionButtonText, onAction, null, ButtonStyle.Default, !isBusy, false, null, $composer, $dirty >> 3 & 0xe | 0xc00 | $dirty >> 6 & 0x70, 228);
         $composer.p(true);
      } else {
         $composer.R();
      }

      pq2 restartScope = $composer.r();
      if (restartScope != null) {
         restartScope.d = new RowBlock(friend, actionButtonText, isBusy, onAction, $changed, (byte) 5);
      }

   }

   /**
    * The account's communities (DispatchLambda kind 6): one row each, the name and a leave chip
    * that hands the community's id to onLeave.
    */
   public static final void content(CommunityState state, kotlin.jvm.functions.Function1 onLeave, UiComposer $composer, int $changed) {
      ca0 composer = (ca0) $composer;
      for (Object item : (List) state.mine.getValue()) {
         Community community = (Community) item;
         composer.startReplaceableGroup((int) community.id);
         kj3.b(community.name, null, TextColor.b, 0L, 0L, null, 0L, 2, false, 1, 0, hp3.b.j, composer, 0, 24960, 110584);
         ChipCompose.a(l53.g(R.string.leave), (v61) () -> onLeave.invoke(community.id), null, ButtonStyle.Default, true, false, null, composer, 0xc00, 228);
         composer.endGroup(false);
      }
   }

   /**
    * Works like communityMemberActions, but for groups. It has only a name holder, no leave
    * dialog, and takes the permission-toggle and removal callbacks from the caller.
    */
   public static final void groupMemberActions(CommunityState state, long groupId, v61 onPermissionToggle, v61 onRemoveMember, ca0 $composer, int $changed) {
      $composer.Z(-1688448775);
      int $dirty = $changed | ($composer.h(state) ? 4 : 2) | ($composer.e(groupId) ? 32 : 16)
            | ($composer.h(onPermissionToggle) ? 256 : 128) | ($composer.h(onRemoveMember) ? 2048 : 1024);
      if ($composer.O($dirty & 1, ($dirty & 0x493) != 1170)) {
         Object remembered = $composer.L();
         yi4 empty = w90.a;
         if (remembered == empty) {
            remembered = kc4.h($composer);
            $composer.h0(remembered);
         }

         CoroutineScope scope = (CoroutineScope) remembered;
         Long key = groupId;
         int stateBits = $dirty & 0xe;
         boolean stateChanged = stateBits == 4 || $composer.h(state);
         int idBits = $dirty & 0x70;
         boolean idChanged = idBits == 32;
         Object loadEffect = $composer.L();
         if (stateChanged | idChanged || loadEffect == empty) {
            loadEffect = new GroupMemberEffect((byte) 0, groupId, state, null);
            $composer.h0(loadEffect);
         }

         kc4.d($composer, (k71) loadEffect, key);
         Object rememberedName = $composer.L();
         if (idChanged || rememberedName == empty) {
            rememberedName = StateFactory.mutableStateOf("");
            $composer.h0(rememberedName);
         }

         k52 nameState = (k52) rememberedName;
         Object rememberedLoaded = $composer.L();
         if (idChanged || rememberedLoaded == empty) {
            rememberedLoaded = StateFactory.mutableStateOf(Boolean.FALSE);
            $composer.h0(rememberedLoaded);
         }

         k52 loadedState = (k52) rememberedLoaded;
         // The group's info is read from the same community holder that the community screen uses.
         GroupInfo info = (GroupInfo) state.group.getValue();
         String groupName = info != null ? info.name : null;
         boolean infoChanged = $composer.f(info) | $composer.f(loadedState) | $composer.f(nameState);
         Object syncEffect = $composer.L();
         if (infoChanged || syncEffect == empty) {
            syncEffect = new GroupDataLambda(info, loadedState, nameState, null, (byte) 6);
            $composer.h0(syncEffect);
         }

         // The sync effect is keyed by the group's name, not its id, so a rename restarts it.
         kc4.d($composer, (k71) syncEffect, groupName);
         boolean isAdmin = info != null && info.isAdmin;
         Object rememberedRemoval = $composer.L();
         if (idChanged || rememberedRemoval == empty) {
            rememberedRemoval = StateFactory.mutableStateOf(null);
            $composer.h0(rememberedRemoval);
         }

         k52 memberToRemove = (k52) rememberedRemoval;
         String title = info != null ? info.name : l53.g(R.string.group);
         Integer memberCount = null;
         if (info != null) {
            memberCount = info.memberCount;
         }

         // The two caller callbacks' slots are compared as well, since GroupActionsLambda captures
         // them.
         boolean actionsChanged = ($dirty & 0x380) == 256 | ($dirty & 0x1c00) == 2048 | $composer.f(nameState)
               | $composer.g(isAdmin) | (stateBits == 4 || $composer.h(state)) | $composer.h(scope) | $composer.f(memberToRemove);
         Object actions = $composer.L();
         if (actionsChanged || actions == empty) {
            GroupActionsLambda groupActions = new GroupActionsLambda(onPermissionToggle, onRemoveMember, state, isAdmin, nameState, scope, memberToRemove);
            $composer.h0(groupActions);
            actions = groupActions;
         }

         labeledActionRow(state, title, memberCount, true, (g71) actions, $composer, 0xc08 | stateBits);
         GroupMember removedMember = (GroupMember) memberToRemove.getValue();
         // Neither branch closes its group here. The single p(false) after the if closes whichever
         // group X opened.
         if (removedMember == null) {
            $composer.X(2083058400);
         } else {
            $composer.X(2083058401);
            String dialogTitle = l53.g(R.string.remove_member_group_q);
            String description = l53.g(R.string.remove_member_group_desc, removedMember.name);
            String confirmText = l53.g(R.string.remove);
            String dismissText = l53.g(R.string.cancel);
            boolean removalChanged = $composer.f(memberToRemove);
            Object onDismiss = $composer.L();
            if (removalChanged || onDismiss == empty) {
               onDismiss = new MemberRemoveLambda(memberToRemove, (byte) 0);
               $composer.h0(onDismiss);
            }

            boolean confirmChanged = $composer.f(memberToRemove) | $composer.h(scope) | (stateBits == 4 || $composer.h(state))
                  | $composer.f(removedMember);
            Object onConfirm = $composer.L();
            if (confirmChanged || onConfirm == empty) {
               MemberActionLambda remove = new MemberActionLambda(scope, memberToRemove, state, removedMember, (byte) 2);
               $composer.h0(remove);
               onConfirm = remove;
            }

            DialogCompose.confirm(dialogTitle, (v61) onDismiss, null, description, confirmText, ButtonStyle.DangerMono, (v61) onConfirm, dismissText, null, $composer, 196608, 260);
         }

         $composer.p(false);
      } else {
         $composer.R();
      }

      pq2 restartScope = $composer.r();
      if (restartScope != null) {
         restartScope.d = new GroupActionsBlock(state, groupId, onPermissionToggle, onRemoveMember, $changed);
      }

   }

   /**
    * Wraps DialogCompose.confirmDialog and puts actionComposable and state inside a
    * DialogContentLambda as the dialog content.
    */
   public static final void confirmActionDialog(CommunityState state, String title, String description, String confirmButtonText, boolean confirmEnabled, v61 onConfirm, v61 onDismiss, boolean showActionButton, SectionContent actionComposable, ca0 $composer, int $changed) {
      $composer.Z(-1252568772);
      int $dirty = $changed | ($composer.f(state) ? 4 : 2) | ($composer.f(title) ? 32 : 16)
            | ($composer.f(description) ? 256 : 128) | ($composer.f(confirmButtonText) ? 2048 : 1024)
            | ($composer.g(confirmEnabled) ? 16384 : 8192) | ($composer.h(onConfirm) ? 131072 : 65536);
      // onDismiss is compared only when the caller left its slot empty, unlike the other
      // parameters.
      if (($changed & 0x180000) == 0) {
         $dirty |= $composer.h(onDismiss) ? 1048576 : 524288;
      }

      if ($composer.O($dirty & 1, (0x2492493 & $dirty) != 38347922)) {
         // With an action button shown, confirm uses the Solid style, and otherwise Primary.
         ButtonStyle confirmStyle = showActionButton ? ButtonStyle.Solid : ButtonStyle.Primary;
         SectionContent content = ComposableLambdas.rememberLambda(1106843198, new DialogContentLambda(actionComposable, state, showActionButton), $composer);
         // Each slot moves to its position in confirmDialog: >>3 moves title from 0x70 to 0xe,
         // >>15 moves onDismiss from 0x380000 to 0x70, and <<3 moves description to 0x1c00,
         // confirmButtonText to 0xe000 and onConfirm to 0x380000.
         int shifted = $dirty << 3;
         DialogCompose.confirm(title, onDismiss, null, description, confirmButtonText, confirmStyle, confirmEnabled, onConfirm, null, content, $composer,
               $dirty >> 3 & 0xe | 0x6000000 | $dirty >> 15 & 0x70 | shifted & 0x1c00 | 0xe000 & shifted | shifted & 0x380000, 132);
      } else {
         $composer.R();
      }

      pq2 restartScope = $composer.r();
      if (restartScope != null) {
         restartScope.d = new ConfirmBlock(state, title, description, confirmButtonText, confirmEnabled, onConfirm, onDismiss, showActionButton, actionComposable, $changed);
      }

   }

   /**
    * Wraps a full-width surface with 12-unit padding around a row built from the member, the
    * permission text, the clickable flag and the removal callback.
    */
   public static final void memberNameBadge(GroupMember member, String permissionText, boolean permissionClickable, v61 onRemoveMember, ca0 $composer, int $changed) {
      $composer.Z(491250340);
      int $dirty = ($composer.f(member) ? 4 : 2) | $changed | ($composer.f(permissionText) ? 32 : 16)
            | ($composer.g(permissionClickable) ? 256 : 128);
      // onRemoveMember is compared only when the caller did not pre-fill its slot, which
      // groupMemberRow does by forwarding its own bits.
      if (($changed & 0xc00) == 0) {
         $dirty |= $composer.h(onRemoveMember) ? 2048 : 1024;
      }

      if ($composer.O($dirty & 1, ($dirty & 0x493) != 1170)) {
         DialogCompose.surface(j73.b(w22.b, 1.0F), 0L, 0L, null, new PaddingValues(12.0F, 12.0F, 12.0F, 12.0F),
               ComposableLambdas.rememberLambda(1207074075, new RowBlock(member, permissionText, onRemoveMember, permissionClickable), $composer), $composer, 196614, 14);
      } else {
         $composer.R();
      }

      pq2 restartScope = $composer.r();
      if (restartScope != null) {
         restartScope.d = new MemberNameBlock(member, permissionText, permissionClickable, onRemoveMember, $changed);
      }

   }

   /**
    * Lays out a row with a switch and a one-line title, where the whole row is clickable through
    * v34.e when isToggleEnabled is true.
    */
   public static final void toggleSettingRow(String title, boolean isEnabled, boolean isToggleEnabled, v61 onToggle, ca0 $composer, int $changed) {
      $composer.Z(1779735918);
      int $dirty = $changed | ($composer.f(title) ? 4 : 2) | ($composer.g(isEnabled) ? 32 : 16)
            | ($composer.g(isToggleEnabled) ? 256 : 128) | ($composer.h(onToggle) ? 2048 : 1024);
      if ($composer.O($dirty & 1, ($dirty & 0x493) != 1170)) {
         z22 fillWidth = j73.b(w22.b, 1.0F);
         // The click wrapper captures only onToggle, so it is rebuilt only when that slot reads
         // changed (2048).
         boolean toggleChanged = ($dirty & 0x1c00) == 2048;
         Object onClick = $composer.L();
         if (toggleChanged || onClick == w90.a) {
            onClick = new SwitchControlLambda(onToggle, (byte) 3);
            $composer.h0(onClick);
         }

         z22 rowModifier = ee4.i(v34.e(fillWidth, isToggleEnabled, null, null, (v61) onClick, 14), 0.0F, 8.0F, 1);
         xs verticalAlignment = l40.r;
         zu2 measurePolicy = xu2.a(new jm(12.0F, true, new fm((byte) 1)), verticalAlignment, $composer, 48);
         // Emit the row node and apply its measure policy, locals and modifier.
         int compositeKeyHash = Long.hashCode($composer.T);
         jh2 compositionLocals = $composer.l();
         z22 materializedModifier = sd4.g($composer, rowModifier);
         pa0 nodeFactory = s90.b;
         $composer.b0();
         if ($composer.S) {
            $composer.k(nodeFactory);
         } else {
            $composer.k0();
         }

         nd4.d($composer, s90.e, measurePolicy);
         nd4.d($composer, s90.d, compositionLocals);
         nd4.a($composer, compositeKeyHash, s90.f);
         nd4.b($composer, s90.g);
         nd4.d($composer, s90.c, materializedModifier);
         // The switch receives isEnabled and onToggle directly: >>3 moves isEnabled from 0x70 to
         // 0xe, >>6 moves onToggle from 0x1c00 to 0x70, and <<6 moves isToggleEnabled from 0x380
         // into 0xe000. 0x180 is a constant slot setting.
         SwitchControl.draw(isEnabled, onToggle, ComposableLambdas.rememberLambda(-639007049, new ToggleLambda((byte) 1, isEnabled), $composer), null, isToggleEnabled, null, null, null, null, $composer,
               $dirty >> 3 & 0xe | 0x180 | $dirty >> 6 & 0x70 | 0xe000 & $dirty << 6, 4072);
         bk3 textStyle = hp3.b.j;
         // $dirty & 0xe passes on the title's own slot, because title is the first parameter both
         // here and in kj3.b.
         kj3.b(title, null, TextColor.b, 0L, 0L, null, 0L, 2, false, 1, 0, textStyle, $composer, $dirty & 0xe, 24960, 110586);
         $composer.p(true);
      } else {
         $composer.R();
      }

      pq2 restartScope = $composer.r();
      if (restartScope != null) {
         restartScope.d = new ToggleBlock(title, isEnabled, isToggleEnabled, onToggle, $changed);
      }

   }

   // Clips the content to the given shape.
   public static final z22 clip(z22 modifier, LayerShape shape) {
      return wc4.f(modifier, 0.0F, 0.0F, shape, 518143);
   }

   // Clips the content to its bounds.
   public static final z22 clipToBounds(z22 modifier) {
      return wc4.f(modifier, 0.0F, 0.0F, null, 520191);
   }

   /**
    * On API 26 and above, the work goes to wl3.a. Below that, any pending or active yl3 tied to
    * this view is detached before a new one is created or the tooltip is removed.
    */
   public static void setTooltipText(View view, CharSequence tooltipText) {
      if (Build.VERSION.SDK_INT >= 26) {
         wl3.a(view, tooltipText);
         return;
      }

      // The static pending instance q is cleared through yl3.b(null) only when it belongs to this
      // view, so another view's pending tooltip is not touched.
      yl3 pending = yl3.q;
      if (pending != null && pending.g == view) {
         yl3.b(null);
      }

      // Null or empty text removes the tooltip: an active instance on this view is dismissed
      // through a(), and the long-click and hover handlers are cleared.
      if (TextUtils.isEmpty(tooltipText)) {
         yl3 active = yl3.r;
         if (active != null && active.g == view) {
            active.a();
         }

         view.setOnLongClickListener(null);
         view.setLongClickable(false);
         view.setOnHoverListener(null);
         return;
      }

      // The new instance is not stored here; any link it has to the view comes from its
      // constructor.
      new yl3(view, tooltipText);
   }
}
