/*
 * Date formats shared across threads, one instance per thread because SimpleDateFormat is not
 * thread-safe. timeFormat gives the hour and minute shown on notification entries.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class DateFormats {
    public static final ThreadLocal<SimpleDateFormat> timeFormat = ThreadLocal.withInitial(() -> new SimpleDateFormat("HH:mm", Locale.getDefault()));
}
