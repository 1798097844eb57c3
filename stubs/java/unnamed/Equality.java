// Stand-in for the Kotlin standard library's Intrinsics (areEqual, compare).
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Equality {
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static int compare(int first, int second) {
        return Intrinsics.compare(first, second);
    }

    /**
     * Material 3's BasicAlertDialog-style options sheet under the name ConversationScreens calls it
     * by: while visible, its content is composed (into the node tree, as every dialog of the
     * stand-in runtime); the title and body styles are kept by the content's texts, nothing is
     * drawn. defaults' bits mark the arguments left at their defaults.
     */
    public static void optionsSheet(boolean visible, Object modifier, TextStyle titleStyle, SpacingStyle bodyStyle, Object shape, Object content, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1862620930);
        if (visible) {
            SectionContent.call(content, composer, 0);
        }
        composer.endReplaceGroup(false);
    }

    public static boolean matches(Object first, String second) {
        return Intrinsics.areEqual(first, second);
    }
}
