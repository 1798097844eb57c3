// Stand-in for the Kotlin standard library's CharsKt (checkRadix).
package unnamed;

public final class ChatScreenUtils {
    public static int checkRadix(int radix) {
        return kotlin.text.CharsKt.checkRadix(radix);
    }
}
