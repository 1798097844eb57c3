// Stand-in for Compose material-icons' icons (Filled.Chat, Group, Groups) under the name ScreenContentLambda reads them by.
package unnamed;

public final class IconColors {
    public static final IconVector chatTint = AppIcons.chat;
    public static final IconVector groupTint = AppIcons.group;
    public static final IconVector communityTint = AppIcons.community;

    private IconColors() {
    }
}
