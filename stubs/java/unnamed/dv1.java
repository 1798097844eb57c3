// Stand-in for Compose UI's LocaleList under its obfuscated name dv1 (i: an empty list, for its companion): the locales, read from the JVM.
package unnamed;

import java.util.Locale;

public final class dv1 {
    public static final dv1 i = new dv1();
    public final Locale[] locales;

    public dv1(Locale... locales) {
        this.locales = locales;
    }
}
