/*
 * Holds every argument of one ChatSidebar call, so that a later invoke replays exactly that call
 * with the composer it is given.
 */
package unnamed;

import kotlin.Unit;

/**
 * Restart lambda of UiHelpers.ChatSidebar: composes it again with the same arguments.
 */
public final class SidebarRestart implements Function2Block {
    public final SidebarSection selectedSection;
    public final String title;
    public final String subtitle;
    public final int badgeCount;
    public final ChatListState chatList;
    public final Long selectedChatId;
    public final Function4id onChatSelected;
    public final Action0 onBadgeClick;
    public final Function4id onSectionSelected;
    public final Action0 onHeaderClick;
    public final Action0 onFooterPrimary;
    public final Action0 onFooterSecondary;
    public final Modifier modifier;
    /**
     * The changed flags of the original call; invoke sets their lowest bit so the replay is
     * composed again rather than skipped.
     */
    public final int flags;

    public SidebarRestart(SidebarSection selectedSection, String title, String subtitle, int badgeCount,
                          ChatListState chatList, Long selectedChatId, Function4id onChatSelected,
                          Action0 onBadgeClick, Function4id onSectionSelected, Action0 onHeaderClick,
                          Action0 onFooterPrimary, Action0 onFooterSecondary, Modifier modifier, int flags) {
        this.selectedSection = selectedSection;
        this.title = title;
        this.subtitle = subtitle;
        this.badgeCount = badgeCount;
        this.chatList = chatList;
        this.selectedChatId = selectedChatId;
        this.onChatSelected = onChatSelected;
        this.onBadgeClick = onBadgeClick;
        this.onSectionSelected = onSectionSelected;
        this.onHeaderClick = onHeaderClick;
        this.onFooterPrimary = onFooterPrimary;
        this.onFooterSecondary = onFooterSecondary;
        this.modifier = modifier;
        this.flags = flags;
    }

    /**
     * The composer passed in replaces the one of the original call and the changed argument is not
     * used; all other arguments come from the stored fields.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        UiHelpers.ChatSidebar(this.selectedSection, this.title, this.subtitle, this.badgeCount, this.chatList,
                this.selectedChatId, this.onChatSelected, this.onBadgeClick, this.onSectionSelected, this.onHeaderClick,
                this.onFooterPrimary, this.onFooterSecondary, this.modifier, (ViewModel) composer, this.flags | 1);
        return Unit.INSTANCE;
    }
}
