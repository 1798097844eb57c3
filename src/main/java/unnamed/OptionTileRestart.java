/*
 * Holds the arguments of one OptionTile call so that invoke can repeat that call. The composer
 * arrives as invoke's first argument, and the second argument is ignored.
 */
package unnamed;

import kotlin.Unit;

/**
 * Restart lambda of UiHelpers.OptionTile: composes it again with the same arguments.
 */
public final class OptionTileRestart implements Function2Block {
    public final String title;
    public final String subtitle;
    public final Modifier modifier;
    public final boolean selected;
    public final Action0 onClick;
    public final int flags;
    public final int defaults;

    public OptionTileRestart(String title, String subtitle, Modifier modifier, boolean selected, Action0 onClick,
                             int flags, int defaults) {
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.selected = selected;
        this.onClick = onClick;
        this.flags = flags;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The stored flags go on with their lowest bit set, while the defaults mask is passed as
        // it was stored; the result is always Unit.
        UiHelpers.OptionTile(this.title, this.subtitle, this.modifier, this.selected, this.onClick, (ViewModel) composer,
                this.flags | 1, this.defaults);
        return Unit.INSTANCE;
    }
}
