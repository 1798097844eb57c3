/*
 * One row of the settings page's account tab: the settings content it was given, composed in
 * place. kind numbers the rows (1 cover, 2 backup, 3 update, 4 tour, 5 logout, 6 log out
 * everywhere, 7 account, 8 language, 9 app lock).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class SettingsRowSection implements Function3 {
    public final SectionContent content;
    public final byte kind;

    public SettingsRowSection(SectionContent content, byte kind) {
        this.content = content;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        this.content.invoke(scope, composer, changed);
        return Unit.INSTANCE;
    }
}
