/*
 * The add-friend list's intro item (TaggedLambda kind 0): ScreenContentLambda kind 4 as a lazy
 * item's content.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public final class IntroContent {
    public static final Function3 content = CommonStrings.section((byte) 4);

    private IntroContent() {
    }
}
