// Stand-in for the Compose runtime's Saver (save, restore) of rememberNavController's NavController, under the name ConversationScreens gives it.
package unnamed;

public final class NavStateSaver {
    public final Object save;
    public final Object restore;
    public final byte kind;

    public NavStateSaver(Object save, Object restore, byte kind) {
        this.save = save;
        this.restore = restore;
        this.kind = kind;
    }
}
