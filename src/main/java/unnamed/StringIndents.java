/*
 * Two static helpers remove shared layout from multi-line text. trimIndent strips the smallest
 * leading-whitespace width found among non-blank lines. trimMargin strips leading whitespace up to
 * and including a "|" marker. Both split the input into lines, drop the first and last line when
 * they are blank, and join the rest into a builder whose capacity is the input length.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class StringIndents extends FloatUtils {
    public static String trimIndent(String s) {
        List lines = StringUtils.lines(s);
        // Blank lines are left out of the measurement, so an empty middle line cannot pull the
        // minimum indent down to zero.
        final ArrayList nonBlankLines = new ArrayList();
        for (Object element : lines) {
            if (!StringUtils.isBlank((String) element)) {
                nonBlankLines.add(element);
            }
        }

        List<Integer> indents = new ArrayList(CollectionUtils.collectionSizeOrDefault(nonBlankLines, 10));
        for (Object item : nonBlankLines) {
            String line = (String) item;
            int n = line.length();
            int indent = 0;

            // Counts the leading whitespace characters; -1 means no non-whitespace character was
            // found, and that case falls back to the line's full length.
            while (true) {
                if (indent >= n) {
                    indent = -1;
                    break;
                }

                if (!ChatScreenUtils.isWhitespaceChar(line.charAt(indent))) {
                    break;
                }

                indent++;
            }

            Integer lineIndent = indent == -1 ? line.length() : indent;
            indents.add(lineIndent);
        }

        // Takes the smallest indent; when there are no non-blank lines it stays null and becomes
        // 0. For example, indents 4 and 2 give 2.
        Iterator indentIterator = indents.iterator();
        Comparable minIndent;
        if (!indentIterator.hasNext()) {
            minIndent = null;
        } else {
            minIndent = (Comparable) indentIterator.next();
            while (indentIterator.hasNext()) {
                Comparable candidate = (Comparable) indentIterator.next();
                if (minIndent.compareTo(candidate) > 0) {
                    minIndent = candidate;
                }
            }
        }

        int minCommonIndent = minIndent != null ? (Integer) minIndent : 0;
        int resultBufferCapacity = s.length();

        List<String> result = new ArrayList();
        int index = 0;
        int lastIndex = lines.size() - 1;
        for (Object item : lines) {
            String line = (String) item;
            String trimmed;
            int lineIndex = index++;
            // The index can wrap negative only after integer overflow, which is reported through
            // throwIndexOverflow.
            if (lineIndex < 0) {
                CollectionUtils.throwIndexOverflow();
            }

            // Only the first and last lines are dropped when blank. For lines "", "  a", "    b",
            // "" the minimum indent is 2, so the result keeps "a" and "  b".
            if ((lineIndex == 0 || lineIndex == lastIndex) && StringUtils.isBlank(line)) {
                trimmed = null;
            } else {
                line.getClass();
                // A negative count is rejected through Preconditions.require before any substring
                // is taken.
                if (minCommonIndent < 0) {
                    Preconditions.require(StringConcat.concat("Requested character count ", minCommonIndent, " is less than zero."));
                    return null;
                }

                // Clamping keeps substring in range for lines shorter than the common indent, such
                // as an empty middle line, which simply becomes empty.
                int dropCount = minCommonIndent;
                if (dropCount > line.length()) {
                    dropCount = line.length();
                }

                trimmed = line.substring(dropCount);
            }

            if (trimmed != null) {
                result.add(trimmed);
            }
        }

        StringBuilder stringBuilder = new StringBuilder(resultBufferCapacity);
        CollectionJoiner.joinTo(result, stringBuilder, null, 124);
        return stringBuilder.toString();
    }

    public static String trimMargin(String s) {
        String marginPrefix = "|";
        // The non-blank requirement on the prefix is checked once, before any line is processed.
        if (StringUtils.isBlank(marginPrefix)) {
            Preconditions.check("marginPrefix must be non-blank string.");
            return null;
        }

        List lines = StringUtils.lines(s);
        int resultBufferCapacity = s.length();
        List<String> result = new ArrayList();
        int index = 0;
        int lastIndex = lines.size() - 1;
        for (Object item : lines) {
            String line = (String) item;
            String trimmed;
            int lineIndex = index++;
            if (lineIndex < 0) {
                CollectionUtils.throwIndexOverflow();
            }

            if ((lineIndex == 0 || lineIndex == lastIndex) && StringUtils.isBlank(line)) {
                trimmed = null;
            } else {
                int n = line.length();
                int firstNonWhitespaceIndex = 0;

                while (true) {
                    if (firstNonWhitespaceIndex >= n) {
                        firstNonWhitespaceIndex = -1;
                        break;
                    }

                    if (!ChatScreenUtils.isWhitespaceChar(line.charAt(firstNonWhitespaceIndex))) {
                        break;
                    }

                    firstNonWhitespaceIndex++;
                }

                String withoutMargin;
                // The marker must start exactly at the first non-whitespace character: "   |x"
                // becomes "x", while "  x|y" does not match.
                if (firstNonWhitespaceIndex != -1 && StringUtils2.regionMatchesAt(line, marginPrefix, firstNonWhitespaceIndex, false)) {
                    withoutMargin = line.substring(marginPrefix.length() + firstNonWhitespaceIndex);
                } else {
                    withoutMargin = null;
                }

                // Lines without the marker, and whitespace-only lines, are kept unchanged, leading
                // whitespace included.
                if (withoutMargin != null) {
                    line = withoutMargin;
                }

                trimmed = line;
            }

            if (trimmed != null) {
                result.add(trimmed);
            }
        }

        StringBuilder stringBuilder = new StringBuilder(resultBufferCapacity);
        CollectionJoiner.joinTo(result, stringBuilder, null, 124);
        return stringBuilder.toString();
    }
}
