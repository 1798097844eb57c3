// Stand-in for an outlined compiler helper: appends a number and a closing text and gives the string.
package unnamed;

public final class CanvasUtil {
    public static String appendAndClose(StringBuilder sb, int value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
}
