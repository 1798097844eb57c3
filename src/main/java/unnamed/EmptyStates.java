/*
 * The groups list's empty item (TaggedLambda kind 4): ScreenContentLambda kind 16 as a lazy item's
 * content.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public final class EmptyStates {
    public static final Function3 groups = CommonStrings.section((byte) 16);

    private EmptyStates() {
    }
}
