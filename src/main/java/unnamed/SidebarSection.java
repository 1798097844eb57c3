package unnamed;

/**
 * The sections the chat sidebar offers, in order, each with its title and icon. Profile is reached
 * from the sidebar's footer, not offered as a section chip.
 */
public enum SidebarSection {
    Chats("Chats", AppIcons.chat),
    Groups("Groups", AppIcons.group),
    Communities("Communities", AppIcons.community),
    Profile("Profile", AppIcons.profile);

    public static final EntryList entries = new EntryList(values());

    public final String title;
    public final IconVector icon;

    SidebarSection(String title, IconVector icon) {
        this.title = title;
        this.icon = icon;
    }
}
