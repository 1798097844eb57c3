package unnamed;

/**
 * A friend as the lists and chats show them: id, username, profile frame (localZoom; "none" for
 * none) and profile picture name ("" for the default picture).
 */
public final class Friend {
    public final long id;
    public final String name;
    public final String localZoom;
    public final String profilePic;

    public Friend(long id, String name, String localZoom, String profilePic) {
        this.id = id;
        this.name = name;
        this.localZoom = localZoom;
        this.profilePic = profilePic;
    }
}
