/*
 * Composable pieces of the chat sidebar, each drawn straight through the composer: every public
 * method opens a restart group, builds its layout nodes through openColumn or openRow, and closes
 * each node with endGroup(true) before ending the restart group last. Optional parts (a subtitle,
 * a count, a preview, an unread number) sit in replace groups with a distinct key per branch, so
 * either branch leaves a group in the slot table. openNode leaves its node open, so every caller
 * ends it itself, in reverse order of opening.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import org.elvadex.app.R;

import java.util.List;

/**
 * The parts of the chat sidebar (UiHelpers.ChatSidebar): its header, the notifications counter,
 * the chat list and the footer.
 */
public final class SidebarParts {
    /**
     * Static helpers only; never instantiated.
     */
    private SidebarParts() {
    }

    /** The title and, when not blank, the subtitle; the whole header is the click target of onHeaderClick. */
    public static final void header(String title, String subtitle, Action0 onHeaderClick, ViewModel c, int flags) {
        c.startRestartGroup(-1904426618);
        Modifier headerModifier = PaddingSupport.padding(
                ClickSupport.clickable(15, onHeaderClick, ShapeHelper.fillMaxWidth, null, true), 20.0F, 16.0F);
        // The column opened here becomes the parent of the title and subtitle and is closed by the
        // endGroup(true) further down.
        openColumn(c, headerModifier, 4.0F);
        Typography typography = (Typography) c.consume(TypographyLocals.localTypography);
        // flags & 0xe passes on the title's changed bits, which sit in the first parameter's slot.
        TextSupport.text(title, null, AppColors.foreground, 0L, 0L, null, 0L, 2, false, 1, 0, typography.titleStyle, c,
                flags & 0xe, 0, 131066);
        if (!StringChecks.isBlank(subtitle)) {
            // Each branch starts its own keyed replace group, so the slot table stays aligned
            // whether or not the subtitle shows; the endGroup(false) after the if closes whichever
            // one was opened.
            c.startReplaceGroup(-1904411205);
            // flags >> 3 & 0xe moves the subtitle's changed bits, those of the second parameter,
            // into the first slot that SecondaryText reads.
            UiHelpers.SecondaryText(subtitle, null, null, c, flags >> 3 & 0xe, 6);
        } else {
            c.startReplaceGroup(-1904407390);
        }
        c.endGroup(false);
        // Closes the column node, then the restart group, mirroring the order they were opened in.
        c.endGroup(true);
        c.endRestartGroup();
    }

    /** The notifications row: its label and, when there are any, the count; a click goes to onClick. */
    public static final void CounterButton(int count, Action0 onClick, Modifier modifier, ViewModel c, int flags) {
        c.startRestartGroup(1373563301);
        // A null modifier falls back to the empty companion, so callers may omit it.
        if (modifier == null) {
            modifier = ModifierCompanion.INSTANCE;
        }
        // The caller's modifier comes first, then full width, then the click target and the 6-unit
        // vertical padding.
        Modifier rowModifier = PaddingSupport.padding(
                ClickSupport.clickable(15, onClick, modifier.then(ShapeHelper.fillMaxWidth), null, true), 0.0F, 6.0F);
        openRow(c, rowModifier, 10.0F);
        IconSupport.icon(AppIcons.notifications, null, ShapeHelper.size(ModifierCompanion.INSTANCE, 18.0F),
                AppColors.textSecondary, c, 432);
        Context context = (Context) c.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        // Weight 1 lets the label take the free width, which pushes the count to the row's end.
        TextSupport.text(context.getString(R.string.notifications), new WeightModifier(1.0F, true),
                AppColors.foreground, 0L, 0L, null, 0L, 0, false, 0, 0, AppTextStyles.chipTextStyle, c, 0, 0, 131064);
        // A count of zero or below shows the label alone.
        if (count > 0) {
            c.startReplaceGroup(1373581735);
            TextSupport.text(String.valueOf(count), null, AppColors.foreground, 0L, 0L, null, 0L, 0, false, 0, 0,
                    AppTextStyles.smallLabelStyle, c, 0, 0, 131066);
        } else {
            c.startReplaceGroup(1373585094);
        }
        c.endGroup(false);
        c.endGroup(true);
        c.endRestartGroup();
    }

    /**
     * The chats of chatList, one row each under a group keyed by the chat's id: its title, its
     * preview when there is one, and its unread count. A click on a row selects that chat's id
     * through onChatSelected; the selected chat's row is marked with the selection border.
     */
    public static final void ChatList(ChatListState chatList, Function4id onChatSelected, Long selectedChatId,
                                      Modifier modifier, ViewModel c, int flags) {
        c.startRestartGroup(-2016474213);
        // This outer column holds every row and is closed by the endGroup(true) after the loop.
        openColumn(c, modifier, 2.0F);
        List entries = chatList.entries;
        int size = entries.size();
        for (int index = 0; index < size; index++) {
            ChatListEntry entry = (ChatListEntry) entries.get(index);
            // A movable group keyed by the chat's id lets the composer keep each row's slots with
            // its chat when the list is reordered, rather than matching rows by position.
            c.startMovableGroup(-2016466014, 0, entry.id, null);
            // A null selectedChatId leaves every row unselected.
            boolean selected = selectedChatId != null && selectedChatId == entry.id;
            Modifier rowModifier = ModifierNodeKt.background(
                    ClickSupport.clickable(15, new SectionClickAction(onChatSelected, entry.id, (byte) 2),
                            ShapeHelper.fillMaxWidth, null, true),
                    selected ? AppColors.tileBackground : ColorUtils.transparent, Shapes.rounded(10.0F));
            // Only the selected row gets the border, laid over the tile background with the same
            // 10-unit rounding.
            if (selected) {
                rowModifier = EffectSupport.border(rowModifier, 1.0F, AppColors.selectionBorder, Shapes.rounded(10.0F));
            }
            openColumn(c, PaddingSupport.padding(rowModifier, 20.0F, 10.0F), 2.0F);
            TextSupport.text(entry.title, null, AppColors.foreground, 0L, 0L, null, 0L, 2, false, 1, 0,
                    AppTextStyles.tileTitleStyle, c, 0, 24960, 110586);
            // A null preview and a blank one both skip the second line.
            if (entry.preview != null && !StringChecks.isBlank(entry.preview)) {
                c.startReplaceGroup(-2016450817);
                TextSupport.text(entry.preview, null, AppColors.textSecondary, 0L, 0L, null, 0L, 2, false, 1, 0,
                        AppTextStyles.tileSubtitleStyle, c, 0, 24960, 110586);
            } else {
                c.startReplaceGroup(-2016444382);
            }
            c.endGroup(false);
            if (entry.unread > 0) {
                c.startReplaceGroup(-2016441628);
                UiHelpers.SmallCaption(String.valueOf(entry.unread), null, c, 0, 2);
            } else {
                c.startReplaceGroup(-2016438751);
            }
            c.endGroup(false);
            // Closes the row's column node, then on the next line the movable group opened for
            // this entry.
            c.endGroup(true);
            c.endGroup(false);
        }
        c.endGroup(true);
        c.endRestartGroup();
    }

    /** Two chips: onPrimary opens the profile, onSecondary the connection settings. */
    public static final void footer(Action0 onPrimary, Action0 onSecondary, ViewModel c, int flags) {
        c.startRestartGroup(880216551);
        openColumn(c, PaddingSupport.padding(ShapeHelper.fillMaxWidth, 20.0F, 16.0F), 10.0F);
        Context context = (Context) c.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        UiHelpers.ActionChip(context.getString(R.string.profile), onPrimary, null, AppIcons.profile, ChipStyle.Primary,
                null, c, 24576, 36);
        UiHelpers.ActionChip(context.getString(R.string.connection_settings), onSecondary, null, AppIcons.settings,
                ChipStyle.Ghost, null, c, 24576, 36);
        c.endGroup(true);
        c.endRestartGroup();
    }

    // Opens a column node with modifier and the given gap between children; the caller ends it.
    private static void openColumn(ViewModel c, Modifier modifier, float spacing) {
        ColumnPolicy policy = ColumnSupport.columnMeasurePolicy(
                new SpacedArrangement(spacing, true, new LambdaOps((byte) 2)), JobKey.startAlignment, c, 6);
        openNode(c, modifier, policy);
    }

    // Opens a row node with modifier, children centred vertically with the given gap; the caller ends it.
    private static void openRow(ViewModel c, Modifier modifier, float spacing) {
        RowPolicy policy = RowSupport.rowMeasurePolicy(new SpacedArrangement(spacing, true, new LambdaOps((byte) 2)),
                JobKey.centerVertically, c, 54);
        openNode(c, modifier, policy);
    }

    private static void openNode(ViewModel c, Modifier modifier, Object policy) {
        // The key hash is read before the node starts, so it is the hash of the position the node
        // is placed at.
        int keyHash = Long.hashCode(c.compoundKeyHash);
        ThemeDefaults locals = c.currentCompositionLocalMap();
        Modifier materialized = ComposeRuntimeSupport.materialize(c,
                modifier != null ? modifier : ModifierCompanion.INSTANCE);
        c.startReusableNode();
        // While inserting, a fresh node is built; otherwise the existing node at this position is
        // taken up again and only the updates below apply.
        if (c.inserting) {
            c.createNode(NodeSetters.constructor);
        } else {
            c.useNode();
        }
        // Each update writes to the node only when its value differs from the one remembered
        // there, so a recomposition with equal arguments leaves the node as it is.
        UpdaterSupport.update(c, NodeSetters.setMeasurePolicy, policy);
        UpdaterSupport.update(c, NodeSetters.setLocals, locals);
        UpdaterSupport.updateCompositeKeyHash(c, keyHash, NodeSetters.setCompositeKeyHash);
        UpdaterSupport.runAction(c, NodeSetters.onDeactivated);
        // The node stays open here; the caller adds its children and then ends it with
        // endGroup(true).
        UpdaterSupport.update(c, NodeSetters.setModifier, materialized);
    }
}
