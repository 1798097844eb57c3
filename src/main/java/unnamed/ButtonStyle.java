package unnamed;

/**
 * The looks of the app's action buttons: Default and Primary for ordinary actions, Solid for the
 * main action of a form, Danger and DangerMono for destructive ones.
 */
public enum ButtonStyle {
    Default,
    Primary,
    Solid,
    Danger,
    DangerMono
}
