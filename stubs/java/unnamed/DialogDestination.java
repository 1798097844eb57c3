// Stand-in for Navigation Compose's DialogNavigator.Destination: a destination shown as a dialog, with its properties and composable content.
package unnamed;

public final class DialogDestination extends NavDestination {
    public final Object dialogProperties;
    /** Composable content of (back stack entry, composer, changed). */
    public final Object content;

    public DialogDestination(Object dialogProperties, Object content) {
        this.dialogProperties = dialogProperties;
        this.content = content;
    }
}
