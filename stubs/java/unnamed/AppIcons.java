// Stand-in for Compose material-icons' Icons.Filled icons under the name the screens read them from (named, not drawn).
package unnamed;

public final class AppIcons {
    public static final IconVector chat = new IconVector("Chat");
    public static final IconVector group = new IconVector("Group");
    public static final IconVector community = new IconVector("Community");
    public static final IconVector profile = new IconVector("Person");
    public static final IconVector settings = new IconVector("Settings");
    public static final IconVector notifications = new IconVector("Notifications");
    public static final IconVector copyIcon = new IconVector("ContentCopy");

    private AppIcons() {
    }
}
