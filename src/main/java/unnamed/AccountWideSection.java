/*
 * The settings page's account tab as one section: the nine settings contents one below the other,
 * in the order they were given.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class AccountWideSection implements Function3 {
    public final SectionContent[] contents;

    public AccountWideSection(SectionContent account, SectionContent language, SectionContent update, SectionContent tour, SectionContent logout, SectionContent logoutAll, SectionContent appLock, SectionContent cover, SectionContent backup) {
        this.contents = new SectionContent[] {account, language, update, tour, logout, logoutAll, appLock, cover, backup};
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        for (SectionContent content : this.contents) {
            content.invoke(scope, composer, changed);
        }
        return Unit.INSTANCE;
    }
}
