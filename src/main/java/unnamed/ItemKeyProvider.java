/*
 * The invite list's item functions, by kind: 29 an invite's key ("i-" and its code), 16 the key
 * of the item at an index (kind 29's key of that invite), 12 the content type at an index (one
 * type for every invite).
 */
package unnamed;

import java.util.List;

public final class ItemKeyProvider implements Lambda1 {
    public final Lambda1 keyOf;
    public final List items;
    public final byte kind;

    public ItemKeyProvider(Lambda1 keyOf, List items, byte kind) {
        this.keyOf = keyOf;
        this.items = items;
        this.kind = kind;
    }

    public ItemKeyProvider(List items, byte kind) {
        this(null, items, kind);
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 29:
                return "i-" + ((InviteCode) argument).code;
            case 16:
                return this.keyOf.invoke(this.items.get((Integer) argument));
            default:
                return "invite";
        }
    }
}
