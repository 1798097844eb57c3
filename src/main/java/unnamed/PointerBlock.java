/*
 * The pointer-input block (kind 18) laid over the main column while the modal menu is open: it
 * takes every touch, so nothing behind the menu reacts.
 */
package unnamed;

import kotlin.Unit;

public final class PointerBlock implements OneArgFunction {
    public final byte kind;

    public PointerBlock(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object pointerScope) {
        return Unit.INSTANCE;
    }
}
