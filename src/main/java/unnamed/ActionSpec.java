package unnamed;

import kotlin.Unit;

/**
 * UiHelpers' first shared composable lambda (UiHelpers.primaryCompositeKey). Its body is not in
 * the tree and nothing in the tree composes it, so it composes nothing.
 */
public final class ActionSpec implements Function2Block {
    @Override
    public final Object invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
