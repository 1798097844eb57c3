/*
 * Date formats shared across threads, one instance per thread because SimpleDateFormat is not
 * thread-safe. timeFormat gives the hour and minute shown on notification entries. The
 * notification list also formats by pattern (one cached formatter per pattern, used on the main
 * thread) and reads the server's ISO-8601 timestamps back.
 */
package unnamed;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.format.DateTimeParseException;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

public final class DateFormats {
    public static final ThreadLocal<SimpleDateFormat> timeFormat = ThreadLocal.withInitial(() -> new SimpleDateFormat("HH:mm", Locale.getDefault()));

    /** The formatters made so far by formatter, by pattern. */
    public static final HashMap<String, SimpleDateFormat> cache = new HashMap<>();

    // With zone, with fraction, both, neither; timestamps without a zone are UTC.
    private static final String[] SERVER_PATTERNS = {"yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "yyyy-MM-dd'T'HH:mm:ssXXX",
            "yyyy-MM-dd'T'HH:mm:ss.SSS", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss"};

    private DateFormats() {
    }

    public static SimpleDateFormat formatter(String pattern) {
        synchronized (cache) {
            SimpleDateFormat format = cache.get(pattern);
            if (format == null) {
                format = new SimpleDateFormat(pattern, Locale.getDefault());
                cache.put(pattern, format);
            }
            return format;
        }
    }

    /** The instant text names, or null when no server pattern reads all of it. */
    public static Date parse(String text) {
        if (text == null) {
            return null;
        }
        // An ISO instant in UTC, with any number of fraction digits.
        try {
            return Date.from(Instant.parse(text));
        } catch (DateTimeParseException notAnInstant) {
        }
        for (String pattern : SERVER_PATTERNS) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            format.setLenient(false);
            ParsePosition position = new ParsePosition(0);
            Date date = format.parse(text, position);
            if (date != null && position.getIndex() == text.length()) {
                return date;
            }
        }
        return null;
    }
}
