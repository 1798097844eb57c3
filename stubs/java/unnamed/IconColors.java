// Stand-in for Compose material-icons' icons (Filled.Chat, Group, Groups) under the name ScreenContentLambda reads them by.
package unnamed;

public final class IconColors {
    public static final IconVector chatTint = AppIcons.chat;
    public static final IconVector groupTint = AppIcons.group;
    public static final IconVector communityTint = AppIcons.community;

    /** Filled.SearchOff and Filled.Search, the add-friend empty states' icons (DispatchLambda). */
    public static final IconVector noResults = new IconVector("Filled.SearchOff");
    public static final IconVector search = new IconVector("Filled.Search");
    private IconColors() {
    }

    /** Filled.Warning, the failed signature badge's icon (CommunityUi). */
    public static final IconVector tint = new IconVector("Filled.Warning");
}
