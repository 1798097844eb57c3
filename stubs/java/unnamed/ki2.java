// Stand-in for Compose UI's platform locale source under its obfuscated name ki2: a.t() is LocaleList.current, the JVM's default locale.
package unnamed;

import java.util.Locale;

public final class ki2 {
    public static final ki2 a = new ki2();

    public dv1 t() {
        return new dv1(Locale.getDefault());
    }
}
