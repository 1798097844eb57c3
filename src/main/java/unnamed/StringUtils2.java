/*
 * String helpers for prefix and suffix tests, null-aware equality, repetition, replace-all and
 * base-10 integer parsing. The int and long parsers build the value as a negative number and check
 * it against a limit around each multiply and subtract step. They return null instead of throwing
 * on malformed text or overflow.
 */
package unnamed;

/**
 * Metin yardımcıları: önek/sonek karşılaştırma, tekrar, değiştirme ve
 * taşma denetimli tamsayı ayrıştırma.
 */
public abstract class StringUtils2 extends StringUtilsBase {

    public static boolean endsWith(String a, String b, boolean ignoreCase) {
        // With ignoreCase, the comparison starts at a.length() - b.length(); if b is longer, that
        // offset is negative and regionMatches returns false.
        return ignoreCase ? a.regionMatches(true, a.length() - b.length(), b, 0, b.length()) : a.endsWith(b);
    }

    /** Null'a duyarlı eşitlik; isteğe bağlı büyük/küçük harf yok sayılır. */
    public static boolean equalsNullable(String our, String expected, boolean ignoreCase) {
        if (our == null) return (expected == null);
        return (!ignoreCase) ? our.equals(expected) : our.equalsIgnoreCase(expected);
    }

    /**
     * Repeats {@code n} times and returns the result as a String.
     */
    public static String repeat(int n, String str) {
        if (n < 0)
            throw new IllegalArgumentException("Count 'n' must be non-negative, but was " + n + ".");
        if (n == 0) return "";
        if (n == 1) return str.toString();

        int length = str.length();
        // An empty string repeated any positive number of times is empty. A single character fills
        // a char array directly, so repeat(3, "0") gives "000".
        if (length == 0) return "";
        if (length == 1) {
            char char0 = str.charAt(0);
            char[] result = new char[n];
            for (int index = 0; index < n; ++index) result[index] = char0;
            return new String(result);
        }

        // Longer strings are appended n times into a builder sized for the whole result, so
        // repeat(2, "ab") gives "abab".
        StringBuilder sb = new StringBuilder(str.length() * n);
        for (int i = 1; i <= n; i++) sb.append((CharSequence) str);
        return sb.toString();
    }

    /**
     * Replaces all occurrences of {@code oldValue} with {@code newValue}.
     */
    public static String replaceAll(String s, String oldValue, String newValue) {
        int index = StringUtils.indexOfText(0, s, oldValue, false);
        // With no match, s is returned unchanged.
        if (index < 0) return s;

        int oLen = oldValue.length();
        // lim is at least 1, so an empty oldValue still moves the search forward; for example,
        // replaceAll("ab", "", "-") gives "-a-b-".
        int lim = (oLen >= 1) ? oLen : 1;
        // The initial capacity allows for one replacement, and the builder grows if more matches
        // occur. A negative sum means the int overflowed, which is reported as OutOfMemoryError.
        int capacity = newValue.length() + (s.length() - oLen);
        if (capacity < 0) throw new OutOfMemoryError();
        StringBuilder sb = new StringBuilder(capacity);
        int start = 0;
        do {
            sb.append(s, start, index).append(newValue);
            start = index + oLen;
            // Once a match sits at the end of s, no later search can succeed, so the loop stops.
            // The text after the last match is appended after the loop; replaceAll("1.5", ".", "")
            // gives "15".
            if (index >= s.length()) break;
            index = StringUtils.indexOfText(index + lim, s, oldValue, false);
        } while (index > 0);
        return sb.append(s, start, s.length()).toString();
    }

    /* startsWith at an offset, with optional ignoreCase. */

    public static boolean regionMatchesAt(String str, String other,
                                          int thisOffset, boolean ignoreCase) {
        // Without ignoreCase, startsWith at thisOffset returns false for an offset outside the
        // string, as regionMatches does.
        return ignoreCase ? str.regionMatches(ignoreCase, thisOffset, other, 0, other.length()) : str.startsWith(other, thisOffset);
    }

    public static boolean startsWith(String a, String b, boolean ignoreCase) {
        return ignoreCase ? a.regionMatches(ignoreCase, 0, b, 0, b.length()) : a.startsWith(b);
    }

    /** Parses s to Int, returning null on malformed input or overflow. */
    public static Integer parseIntOrNull(String s) {
        ChatScreenUtils.checkRadix(10);
        int length = s.length();
        if (length == 0) return null;

        int start = 0;
        char firstChar = s.charAt(0);
        boolean isNegative = false;
        // The digits are subtracted from zero, so limit is the most negative result allowed:
        // -Integer.MAX_VALUE for unsigned or '+' input, and Integer.MIN_VALUE after '-'.
        int limit = -2147483647;

        // skip leading sign
        if (Equality.compare(firstChar, '0') < 0) {
            if (length == 1) return null;
            switch (firstChar) {
                case '+':
                    isNegative = false;
                    break;
                case '-':
                    isNegative = true;
                    limit = Integer.MIN_VALUE;
                    break;
                default:
                    return null;
            }
            start = 1;
        }

        int result = 0;
        int limitCompare = -59652323;

        for (; start < length; start++) {
            int digit = Character.digit((int) s.charAt(start), 10);
            if (digit < 0) return null;

            // Overflow checks
            if (result < limitCompare) {
                // The first time result drops below the starting value, limitCompare becomes limit
                // / 10 and is checked again; dropping below that second value means the multiply
                // would overflow.
                if (limitCompare == -59652323) {
                    limitCompare = limit / 10;
                    if (result < limitCompare) return null;
                } else return null;
            }
            result *= 10;
            // result < limit + digit tests result - digit < limit without overflowing. For
            // "2147483648", the last step compares -2147483640 against -2147483647 + 8, so null is
            // returned; for "-2147483648", the limit is Integer.MIN_VALUE and the result fits.
            if (result < limit + digit) return null;
            result -= digit;
        }
        // Positive input is negated back. Because its limit is -Integer.MAX_VALUE, the negation
        // cannot overflow.
        return isNegative ? result : -result;
    }

    /** Parses s to Long, returning null on malformed input or overflow. */
    public static Long parseLongOrNull(String s) {
        // Same steps as parseIntOrNull with long limits: "9223372036854775808" returns null, while
        // "-9223372036854775808" returns Long.MIN_VALUE.
        ChatScreenUtils.checkRadix(10);
        int length = s.length();
        if (length == 0) return null;

        int start = 0;
        char firstChar = s.charAt(0);
        boolean isNegative = false;
        long limit = -9223372036854775807L;

        // skip leading sign
        if (Equality.compare(firstChar, '0') < 0) {
            if (length == 1) return null;
            switch (firstChar) {
                case '+':
                    isNegative = false;
                    break;
                case '-':
                    isNegative = true;
                    limit = Long.MIN_VALUE;
                    break;
                default:
                    return null;
            }
            start = 1;
        }

        long result = (long) 0;
        long limitCompare = (long) -256204778801521550L;

        for (; start < length; start++) {
            int digit = Character.digit((int) s.charAt(start), 10);
            if (digit < 0) return null;

            // Overflow checks
            if (result < limitCompare) {
                if (limitCompare == -256204778801521550L) {
                    limitCompare = limit / 10L;
                    if (result < limitCompare) return null;
                } else return null;
            }
            result *= 10L;
            if (result < limit + digit) return null;
            result -= digit;
        }
        return isNegative ? result : -result;
    }

}
