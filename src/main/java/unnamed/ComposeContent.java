/*
 * Holds the captured arguments of one of five composable bodies and draws the chosen one when
 * invoked with a Composer and a changed mask: a found-user row, a key-change prompt, a connection
 * status block, a delegated label, or a column with a header slot and optional description. The
 * constructor fixes kind, and primary, secondary and isSelf take a different meaning per kind.
 * Each layout branch keeps one order: decide whether to skip, open a reusable node, create or
 * reuse it, apply measure policy, locals, key hash, init and modifier, emit children, then close
 * every group it opened, innermost first.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.elvadex.app.R;

public final class ComposeContent implements Function2 {
  /**
   * Set only by the constructors: 0 user row, 1 key-change prompt, 2 connection status, 3
   * delegated label, 4 community column; invoke sends any value outside 0 to 3 to the column
   * branch.
   */
  public final byte kind;
  /**
   * Each branch reads this flag differently: self user, peer-root-reset wording, embedded Tor
   * mode, the last showLabel argument, or the description colour and body flag.
   */
  public final boolean isSelf;
  /**
   * Untyped slot cast back in invoke: Add callback (0), Verify callback (1), Tor status state (2),
   * label value provider (3), community state (4).
   */
  public final Object primary;
  /**
   * Second untyped slot: found user (0), accept callback (1), connected-flag state (2), element
   * passed to showLabel (3), header content (4).
   */
  public final Object secondary;

  /**
   * Builds kind 3, whose invoke hands primary, secondary and isSelf straight to showLabel.
   */
  public ComposeContent(int unusedFlag, ValueProvider primary, ComposeElement secondary, boolean isSelf) {
    kind = 3;
    this.isSelf = isSelf;
    this.primary = primary;
    this.secondary = secondary;
  }

  /**
   * Kind 1: primary is the Verify callback and secondary the accept callback, in argument order.
   */
  public ComposeContent(boolean isSelf, ValueProvider primary, ValueProvider secondary) {
    kind = 1;
    this.isSelf = isSelf;
    this.primary = primary;
    this.secondary = secondary;
  }

  /**
   * Kind 2, with swapped order: the first state becomes secondary and is read as the connected
   * flag, the second becomes primary and is read as the Tor status.
   */
  public ComposeContent(boolean isSelf, WritableState secondary, WritableState primary) {
    kind = 2;
    this.isSelf = isSelf;
    this.secondary = secondary;
    this.primary = primary;
  }

  /**
   * Kind 4: the header slot goes to secondary and the community state to primary.
   */
  public ComposeContent(ContentSlot3 secondary, CommunityState primary, boolean isSelf) {
    kind = 4;
    this.isSelf = isSelf;
    this.primary = primary;
    this.secondary = secondary;
  }

  /**
   * Kind 0: the found user is secondary and the Add callback is primary.
   */
  public ComposeContent(Peer secondary, boolean isSelf, ValueProvider primary) {
    kind = 0;
    this.isSelf = isSelf;
    this.primary = primary;
    this.secondary = secondary;
  }

  /**
   * Returns Unit after the chosen body; changed must be an Integer mask (kind 3 ignores it), and
   * its low two bits decide whether a body may skip.
   */
  @Override
  public Object invoke(Object composerValue, Object changed) {
    // Each kind renders a different composable body from the captured values.
    switch (kind) {
    case 0: {
      Peer state = (Peer) secondary;
      Composer composer = (Composer) composerValue;
      int changedFlags = (Integer) changed;
      // The second argument is false only when bits 0-1 equal 2 (changed = 2 or 6), letting the
      // composer skip so skipToGroupEnd keeps the earlier output; changed = 0 or 1 passes true and
      // requests execution.
      if (!composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
        composer.skipToGroupEnd();
        break;
      }

      // The row spans the full width so the weighted name text below has room to expand.
      ComposeElement row = Modifiers.fillMaxWidth(BaseModifier.instance, 1.0f);
      VerticalAlignment centerVertically = ArrangementHolder.centerVertically;
      // Children are spaced 12 apart and centred vertically.
      BoxMeasurePolicy rowPolicy = RowMeasure.measurePolicy(
          new SpacedArrangement(12.0f, true, new SettingsComposables((byte) 1)),
          centerVertically,
          composer,
          48);
      // The node key is the composer's current compound key hash folded from long to int.
      int uid = Long.hashCode(composer.compoundKeyHash);
      CompositionLocalsSnapshot rowLocals = composer.currentCompositionLocals();
      ComposeElement rowModifier = ModifierMaterializer.materialize(composer, row);
      NodeCompanions.companion.getClass();
      NodeSetterAction applier = NodeSetters.factory;
      // inserting is true while the composer builds new content, so createNode runs then and later
      // passes reuse the existing node through useNode.
      composer.startReusableNode();
      if (composer.inserting) {
        composer.createNode(applier);
      } else {
        composer.useNode();
      }
      // Setters run only after the node exists; measure policy, locals, key hash, init, modifier
      // is the same order in every branch of this method.
      NodeSetHelper.update(composer, NodeSetters.setMeasurePolicy, rowPolicy);
      NodeSetHelper.update(composer, NodeSetters.setLocals, rowLocals);
      NodeSetHelper.updateHash(composer, uid, NodeSetters.setCompositeKeyHash);
      NodeSetHelper.init(composer, NodeSetters.onInit);
      NodeSetHelper.update(composer, NodeSetters.setModifier, rowModifier);
      String initial = state.getName();
      // An avatar of size 44 is drawn from the user's name.
      AvatarComponents.drawProfileAvatar(initial, null, null, 44.0f, null, null, composer, 3072, 54);
      String name = state.getName();
      TextStyle textStyle = ThemeDefaults.typography.titleStyle;
      long textColor = TextColor.foreground;
      // Weight 1 lets the name take all width left over, pushing the trailing label or chip to the
      // row's end.
      TextCompose.text(
          name,
          new WeightModifier(1.0f, true),
          textColor,
          0L,
          0L,
          null,
          0L,
          2,
          false,
          1,
          0,
          textStyle,
          composer,
          0,
          24960,
          110584);

      // Exactly one trailing element: alreadyFriends wins over requestSent, which wins over
      // isSelf; e.g. a user with requestSent and isSelf both true shows the request-sent label.
      // Only when all three are false is the Add chip shown, wired to primary.
      if (state.alreadyFriends) {
        // Each branch opens a replace group with its own key, so switching branch swaps the
        // content instead of reusing the other branch's slots; end(false) closes it without a
        // node.
        composer.startReplaceGroup(-1210027629);
        String already = StringResources.get(R.string.friends_already);
        ComposeUtils.SmallLabel(already, null, composer, 0);
        composer.end(false);
      } else if (state.requestSent) {
        composer.startReplaceGroup(-1210025232);
        String sent = StringResources.get(R.string.request_sent);
        ComposeUtils.SmallLabel(sent, null, composer, 0);
        composer.end(false);
      } else if (isSelf) {
        composer.startReplaceGroup(-1210023257);
        String self = StringResources.get(R.string.you);
        ComposeUtils.SmallLabel(self, null, composer, 0);
        composer.end(false);
      } else {
        composer.startReplaceGroup(1144039414);
        String add = StringResources.get(R.string.add);
        ValueProvider callback = (ValueProvider) primary;
        ButtonStyle style = ButtonStyle.Default;
        ChipCompose.chip(add, callback, null, style, false, false, null, composer, 3072, 244);
        composer.end(false);
      }

      // Closes the row node opened above.
      composer.end(true);
      break;
    }
    // Key-change prompt: a column holding title, description and a row of two buttons.
    case 1: {
      ValueProvider onVerify = (ValueProvider) primary;
      ValueProvider onAccept = (ValueProvider) secondary;
      Composer composer = (Composer) composerValue;
      int changedFlags = (Integer) changed;
      if (!composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
        composer.skipToGroupEnd();
        break;
      }

      // Column children are spaced 8 apart and aligned to the start.
      ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(
          new SpacedArrangement(8.0f, true, new SettingsComposables((byte) 1)),
          ArrangementHolder.start,
          composer,
          0);
      int columnUid = Long.hashCode(composer.compoundKeyHash);
      CompositionLocalsSnapshot columnLocals = composer.currentCompositionLocals();
      ComposeElement columnModifier = ModifierMaterializer.materialize(composer, BaseModifier.instance);
      NodeCompanions.companion.getClass();
      // The same factory is reused below for the inner row node.
      NodeSetterAction applier = NodeSetters.factory;
      composer.startReusableNode();
      if (composer.inserting) {
        composer.createNode(applier);
      } else {
        composer.useNode();
      }
      NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
      NodeSetHelper.update(composer, setMeasurePolicy, columnPolicy);
      NodeSetter setLocals = NodeSetters.setLocals;
      NodeSetHelper.update(composer, setLocals, columnLocals);
      NodeSetter setHash = NodeSetters.setCompositeKeyHash;
      NodeSetHelper.updateHash(composer, Integer.valueOf(columnUid), setHash);
      NodeInitializer onInit = NodeSetters.onInit;
      NodeSetHelper.init(composer, onInit);
      NodeSetter setModifier = NodeSetters.setModifier;
      NodeSetHelper.update(composer, setModifier, columnModifier);

      // true picks the peer-root-reset texts, false the key-changed texts, for title, description
      // and accept button alike.
      boolean reset = isSelf;
      String title = StringResources.get(reset ? R.string.peer_root_reset_title : R.string.key_changed_title);
      TextStyle titleStyle = ((Typography) composer.consume(ThemeLocal.LOCAL)).titleStyle;
      TextCompose.text(title, null, TextColor.emphasis, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);

      String desc = StringResources.get(isSelf ? R.string.peer_root_reset_desc : R.string.key_changed_desc);
      TextStyle bodyStyle = ((Typography) composer.consume(ThemeLocal.LOCAL)).bodyStyle;
      TextCompose.text(desc, null, TextColor.foreground, 0L, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);

      BoxMeasurePolicy rowPolicy = RowMeasure.measurePolicy(
          new SpacedArrangement(8.0f, true, new SettingsComposables((byte) 1)),
          ArrangementHolder.rowAlignment,
          composer,
          0);
      int rowUid = Long.hashCode(composer.compoundKeyHash);
      CompositionLocalsSnapshot rowLocals = composer.currentCompositionLocals();
      ComposeElement rowModifier = ModifierMaterializer.materialize(composer, BaseModifier.instance);
      // The row becomes a child of the column because the column node is still open.
      composer.startReusableNode();
      if (composer.inserting) {
        composer.createNode(applier);
      } else {
        composer.useNode();
      }
      NodeSetHelper.update(composer, setMeasurePolicy, rowPolicy);
      NodeSetHelper.update(composer, setLocals, rowLocals);
      // Applies the key hash and init in one call, keeping the order used for the other nodes.
      Errors.setHashAndInit(rowUid, composer, setHash, composer, onInit);
      NodeSetHelper.update(composer, setModifier, rowModifier);

      String verify = StringResources.get(R.string.verify);
      ButtonStyle solid = ButtonStyle.Solid;
      // Both chips take weight 1, so the row width is split in half between Verify and accept.
      ChipCompose.chip(verify, onVerify, RowScopeHelpers.weight(1.0f), solid, false, false, null, composer, 3072, 240);

      String acceptText = StringResources.get(isSelf ? R.string.peer_root_reset_confirm : R.string.accept_key);
      ButtonStyle dangerMono = ButtonStyle.DangerMono;
      ChipCompose.chip(acceptText, onAccept, RowScopeHelpers.weight(1.0f), dangerMono, false, false, null, composer, 3072, 240);

      // The first end closes the button row, the second the column, reversing the order they were
      // opened.
      composer.end(true);
      composer.end(true);
      break;
    }
    case 2: {
      // secondary holds the connected flag and primary the Tor status, matching the swapped
      // constructor order.
      ReadableState dotState = (ReadableState) secondary;
      ReadableState torState = (WritableState) primary;
      Composer composer = (Composer) composerValue;
      int changedFlags = (Integer) changed;
      if (!composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
        composer.skipToGroupEnd();
        break;
      }

      VerticalAlignment centerVertically = ArrangementHolder.centerVertically;
      // Status row: dot and mode label spaced 7 apart and centred vertically.
      BoxMeasurePolicy rowPolicy3 = RowMeasure.measurePolicy(
          new SpacedArrangement(7.0f, true, new SettingsComposables((byte) 1)),
          centerVertically,
          composer,
          54);
      int rowUid = Long.hashCode(composer.compoundKeyHash);
      CompositionLocalsSnapshot rowLocals = composer.currentCompositionLocals();
      ComposeElement rowModifier = ModifierMaterializer.materialize(composer, BaseModifier.instance);
      NodeCompanions.companion.getClass();
      NodeSetterAction applier = NodeSetters.factory;
      composer.startReusableNode();
      if (composer.inserting) {
        composer.createNode(applier);
      } else {
        composer.useNode();
      }
      NodeSetHelper.update(composer, NodeSetters.setMeasurePolicy, rowPolicy3);
      NodeSetHelper.update(composer, NodeSetters.setLocals, rowLocals);
      NodeSetHelper.updateHash(composer, rowUid, NodeSetters.setCompositeKeyHash);
      NodeSetHelper.init(composer, NodeSetters.onInit);
      NodeSetHelper.update(composer, NodeSetters.setModifier, rowModifier);

      // Connected (true) draws the dot in the foreground colour, otherwise in the inactive colour.
      long dotColor = ((Boolean) dotState.getValue()).booleanValue() ? TextColor.foreground : TextColor.inactive;
      UiHelpers.PulseDot(null, 2400, dotColor, (ViewModel) composer, 432, 1);

      // isSelf means embedded Tor mode here; it also selects IP hidden and notifications off
      // below.
      String mode = isSelf ? StringResources.get(R.string.conn_embedded_tor_caps) : StringResources.get(R.string.conn_direct_caps);
      TextStyle modeStyle = BridgeScreensKt.smallTextStyle;
      TextCompose.text(
          mode,
          null,
          TextColor.muted,
          0L,
          0L,
          null,
          0L,
          0,
          false,
          0,
          0,
          modeStyle,
          composer,
          0,
          12582912,
          131066);

      // Closing the row here makes the following info rows siblings of the status row, not its
      // children.
      composer.end(true);

      String liveLabel = StringResources.get(R.string.conn_live);
      // Reads the same flag as the dot, so text and colour always agree.
      String liveValue = ((Boolean) dotState.getValue()).booleanValue()
          ? StringResources.get(R.string.state_connected)
          : StringResources.get(R.string.state_not_connected);
      BridgeScreensKt.serverInfo(liveLabel, liveValue, composer, 0);

      String ipLabel = StringResources.get(R.string.conn_your_ip);
      String ipValue = isSelf ? StringResources.get(R.string.state_hidden) : StringResources.get(R.string.state_visible);
      BridgeScreensKt.serverInfo(ipLabel, ipValue, composer, 0);

      String notifLabel = StringResources.get(R.string.conn_notifications);
      String notifValue = isSelf ? StringResources.get(R.string.state_off) : StringResources.get(R.string.state_on);
      BridgeScreensKt.serverInfo(notifLabel, notifValue, composer, 0);

      // The Tor line appears only in embedded mode.
      if (isSelf) {
        composer.startReplaceGroup(309595996);
        int ordinal = ((TorStatus) torState.getValue()).state.ordinal();
        String info;
        // Status ordinal maps 0 to off, 1 to starting with the detail text formatted in, 2 to
        // ready, 3 to error.
        switch (ordinal) {
        case 0:
          info = StringResources.get(R.string.state_off);
          break;
        case 1:
          String detail = ((TorStatus) torState.getValue()).message;
          info = StringResources.get(R.string.conn_tor_starting, detail);
          break;
        case 2:
          String ready = StringResources.get(R.string.conn_tor_ready, "0.4.9.14");
          info = ready;
          break;
        case 3:
          String error = StringResources.get(R.string.state_error);
          info = error;
          break;
        default:
          CoroutineErrors.noWhenBranchMatched();
          return null;
        }
        BridgeScreensKt.serverInfo("Tor", info, composer, 6);
      } else {
        // An empty replace group keeps groups balanced, so the single end(false) below closes
        // either branch.
        composer.startReplaceGroup(1000365747);
      }

      composer.end(false);
      break;
    }
    case 3: {
      Composer composer = (Composer) composerValue;
      // No skip check is made here and the changed mask is not passed on.
      FieldComposablesKt.showActionButton(ChangedFlags.update(49), (ca0) composer, (v61) primary, (z22) secondary, isSelf);
      break;
    }
    // Kind 4, and any other kind value: a full-width column with the header slot and an optional
    // description.
    default: {
      ContentSlot3 headerContent = (ContentSlot3) secondary;
      CommunityState community = (CommunityState) primary;
      Composer composer = (Composer) composerValue;
      int changedFlags = (Integer) changed;
      if (!composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
        composer.skipToGroupEnd();
        break;
      }

      ComposeElement fillWidth = Modifiers.fillMaxWidth(BaseModifier.instance, 1.0f);
      // Items are spaced 4 apart and start-aligned.
      ColumnMeasurePolicy colPolicy = ColumnPolicies.columnMeasurePolicy(
          new SpacedArrangement(4.0f, true, new SettingsComposables((byte) 1)),
          ArrangementHolder.start,
          composer,
          0);
      int colUid = Long.hashCode(composer.compoundKeyHash);
      CompositionLocalsSnapshot colLocals = composer.currentCompositionLocals();
      ComposeElement colModifier = ModifierMaterializer.materialize(composer, fillWidth);
      NodeCompanions.companion.getClass();
      NodeSetterAction applier = NodeSetters.factory;
      composer.startReusableNode();
      if (composer.inserting) {
        composer.createNode(applier);
      } else {
        composer.useNode();
      }
      NodeSetHelper.update(composer, NodeSetters.setMeasurePolicy, colPolicy);
      NodeSetHelper.update(composer, NodeSetters.setLocals, colLocals);
      NodeSetHelper.updateHash(composer, colUid, NodeSetters.setCompositeKeyHash);
      NodeSetHelper.init(composer, NodeSetters.onInit);
      NodeSetHelper.update(composer, NodeSetters.setModifier, colModifier);

      // The header slot is emitted first, inside the column, with a changed mask of 0.
      headerContent.invoke(composer, 0);

      // The description is read from the community state on each pass; null means none.
      String desc = (String) community.description.getValue();
      if (desc == null) {
        // A null description still opens and closes an empty group with its own key, so text
        // appearing or vanishing replaces the group cleanly.
        composer.startReplaceGroup(-2037542460);
        composer.end(false);
      } else {
        composer.startReplaceGroup(-2037542459);
        // A spacer of height 4 adds to the column's own spacing of 4 before the text.
        Spacers.spacer(composer, Modifiers.height(BaseModifier.instance, 4.0f));

        // isSelf selects the foreground colour over emphasis and is also passed as the body's
        // flag.
        DialogCompose.infoText(
            desc,
            null,
            isSelf ? TextColor.foreground : TextColor.emphasis,
            0L,
            null,
            null,
            isSelf,
            false,
            composer,
            0,
            186);

        composer.end(false);
      }

      // Closes the column node.
      composer.end(true);
      break;
    }
    }
    return Unit.INSTANCE;
  }
}
