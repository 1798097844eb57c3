/*
 * Process-wide access to the application. wrap gives a context whose configuration carries the
 * language saved under "lang" in the "kc_locale" preferences; an empty value keeps the device's.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

public final class AppContext {
    public static Application instance;

    public static Context wrap(Context context) {
        String lang = context.getSharedPreferences("kc_locale", 0).getString("lang", "");
        if (lang == null || lang.length() == 0) {
            return context;
        }
        Locale locale = new Locale(lang);
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration);
    }
}
