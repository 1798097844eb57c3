/*
 * Date helpers. One builds a SimpleDateFormat for a pattern using the Locale held in localeHolder.
 * The other parses ISO-8601 timestamps as UTC to the second, dropping any fractional part and
 * trailing Z, and returns null instead of throwing on failure.
 */
package unnamed;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public abstract class DateParser {
    public static final LocalValue localeHolder = new LocalValue((byte) 3);

    public static SimpleDateFormat createDateFormat(final String pattern) {
        return new SimpleDateFormat(pattern, (Locale) DateParser.localeHolder.get());
    }

    public static Date parseIso8601(final String date) {
        // Cutting at the first '.' and then at 'Z' removes fractional seconds and the UTC marker,
        // leaving the seconds-precision form for a strict parse.
        final String trimmed = StringUtils.substringBefore(StringUtils.substringBefore(date, '.'), 'Z');
        // Anything shorter than the 19 characters of yyyy-MM-ddTHH:mm:ss cannot match, so it
        // returns null without parsing.
        if (trimmed.length() < 19) {
            return null;
        }

        Object result;
        try {
            final DateFormat f = new SimpleDateFormat(
                    "yyyy-MM-dd'T'HH:mm:ss", Locale.US
            );
            f.setTimeZone(TimeZone.getTimeZone("UTC"));
            // Strict parsing rejects out-of-range fields such as month 13 instead of rolling them
            // into the next year.
            f.setLenient(false);
            result = f.parse(trimmed);
        } catch (final Throwable e) {
            // Every throwable, including ParseException, is wrapped so that the return statement
            // can map it to null.
            result = new FailureResult(e);
        }

        return (Date) (!(result instanceof FailureResult) ? result : null);
    }
}
