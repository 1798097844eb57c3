package unnamed;

/**
 * The app's section and dialog pieces. Set bits of defaults mark the arguments left at their
 * defaults: 2 modifier, 4 color, 8 style.
 */
public final class DialogCompose {
    private DialogCompose() {
    }

    /** A section's heading, such as "Language" above the language chips, in the secondary color. */
    public static final void sectionHeader(String title, Modifier modifier, long color, TextStyle style, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1239006574);
        if ((defaults & 2) != 0) {
            modifier = null;
        }
        if ((defaults & 4) != 0) {
            color = Palette.textSecondary;
        }
        if ((defaults & 8) != 0) {
            style = Theme.typography.labelStyle;
        }
        TextViews.basicText(title, modifier, color, 0L, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066);
        composer.endRestartGroup();
    }

    /** The same section heading under the name ScreenContentLambda calls it by. */
    public static final void actionButton(String title, Modifier modifier, long color, TextStyle style, Composer composer, int changed, int defaults) {
        sectionHeader(title, modifier, color, style, composer, changed, defaults);
    }

    /**
     * A card: its content, a composable of the composer and changed flags, laid out in one node.
     * Set bits of defaults: 2 container color, 4 content color, 8 border.
     */
    public static final void iconButton(ComposeElement modifier, long containerColor, long contentColor, Object border, PaddingValues contentPadding, Object content, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1256347123);
        if ((defaults & 2) != 0) {
            containerColor = Palette.panel;
        }
        ComposeModifier card = NodeUtils.background((ComposeModifier) modifier, containerColor, MathUtil.rectangleShape);
        composer.startNode();
        composer.useNode();
        NodeUpdater.set(composer, UiNodeSetters.setModifier, card);
        SectionContent.call(content, composer, (changed >> 15) & 14);
        composer.endNode(true);
        composer.endRestartGroup();
    }

    /** A paragraph of text, in color unless bit 4 of defaults leaves it at the secondary one. */
    public static final void infoText(String text, Modifier modifier, long color, long fontSize, Object fontWeight, TextStyle style, boolean softWrap, boolean singleLine, Composer composer, int changed, int defaults) {
        if ((defaults & 4) != 0) {
            color = Palette.textSecondary;
        }
        TextViews.basicText(text, modifier, color, fontSize, 0L, null, 0L, 0, softWrap, singleLine ? 1 : 0, 0, style, composer, changed, 0, 131066);
    }

    /** The same section heading under the name BridgeScreensKt calls it by. */
    public static final void showTitle(String title, Modifier modifier, long color, TextStyle style, Composer composer, int changed, int defaults) {
        sectionHeader(title, modifier, color, style, composer, changed, defaults);
    }

    /**
     * A confirm dialog: title, text, the confirm button (confirmLabel in confirmStyle, running
     * onConfirm) and the dismiss button (dismissLabel, running onDismiss). Its content (a create
     * dialog's fields, null in the others) goes under the text. It is composed in place, as every
     * dialog here.
     */
    public static final void confirm(String title, ValueProvider onDismiss, Modifier modifier, String text, String confirmLabel, ButtonStyle confirmStyle, ValueProvider onConfirm, String dismissLabel, Object content, Composer composer, int changed, int defaults) {
        confirm(title, onDismiss, modifier, text, confirmLabel, confirmStyle, true, onConfirm, dismissLabel, content, composer, changed, defaults);
    }

    /** confirm whose confirm button is on only while confirmEnabled (a create dialog's name is set). */
    public static final void confirm(String title, ValueProvider onDismiss, Modifier modifier, String text, String confirmLabel, ButtonStyle confirmStyle, boolean confirmEnabled, ValueProvider onConfirm, String dismissLabel, Object content, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1427166102);
        composer.startNode();
        composer.useNode();
        TextViews.basicText(title, modifier, Palette.textPrimary, 0L, 0L, null, 0L, 0, false, 0, 0, Theme.typography.titleStyle, composer, 0, 0, 131066);
        TextViews.basicText(text, null, Palette.textSecondary, 0L, 0L, null, 0L, 0, false, 0, 0, Theme.typography.bodyStyle, composer, 0, 0, 131066);
        if (content != null) {
            SectionContent.call(content, composer, 0);
        }
        ChipCompose.chip(confirmLabel, onConfirm, null, confirmStyle, confirmEnabled, false, null, composer, 0, 224);
        ChipCompose.chip(dismissLabel, onDismiss, null, ButtonStyle.Default, true, false, null, composer, 0, 224);
        composer.endNode(true);
        composer.endRestartGroup();
    }

    /** A surface around content under the name CommunityComposables calls it by (see Surfaces). */
    public static final void surface(Modifier modifier, long color, long contentColor, Object border, PaddingValues padding, Object content, Composer composer, int changed, int defaults) {
        Surfaces.surface(modifier, color, null, border, padding, content, composer, changed, defaults);
    }

    /** confirm under the name CommunityUi calls it by. */
    public static final void AlertDialog(String title, ValueProvider onDismiss, Modifier modifier, String text, String confirmLabel, ButtonStyle confirmStyle, ValueProvider onConfirm, String dismissLabel, Object content, Composer composer, int changed, int defaults) {
        confirm(title, onDismiss, modifier, text, confirmLabel, confirmStyle, onConfirm, dismissLabel, content, composer, changed, defaults);
    }

    /** surface under the name CommunityUi calls it by; padding (a ContentPadding there) is not used, as in surface. */
    public static final void Surface(Modifier modifier, long contentColor, long color, Object border, Object padding, Object content, Composer composer, int changed, int defaults) {
        surface(modifier, color, contentColor, border, null, content, composer, changed, defaults);
    }

    /**
     * A notice above the chat's messages: text, and when an action is given its label, which
     * clicks onAction. Set bits of defaults: 2 icon, 8 content color, 0x10 action label, 0x20
     * action, 0x80 dismissible; the icon, colors and flags are not drawn here.
     */
    public static final void Banner(String text, Object icon, long color, long contentColor, String actionLabel, v61 onAction, boolean outlined, boolean dismissible, ca0 composer, int changed, int defaults) {
        composer.startRestartGroup(-1829305322);
        if ((defaults & 0x10) != 0) {
            actionLabel = null;
        }
        composer.startNode();
        composer.useNode();
        composer.emitText(text, null);
        if (actionLabel != null && onAction != null) {
            composer.startReplaceGroup(-1829291417);
            composer.emitText(actionLabel, new ClickHandlerElement(onAction));
        } else {
            composer.startReplaceGroup(-1829287006);
        }
        composer.endReplaceGroup(false);
        composer.endNode(true);
        composer.endRestartGroup();
    }
}
