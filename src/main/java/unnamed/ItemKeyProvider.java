/*
 * The lazy lists' item functions, by kind: 29 an invite's key ("i-" and its code), 16 the key
 * of the item at an index (keyOf's key of that item: kind 29's for an invite, ItemKeyLambda's or
 * ItemIdLambda's in TaggedLambda's lists), 12 the content type at an index (one type for every
 * invite; TaggedLambda's lists' kinds 0, 5, 6 and 9 take the same single type).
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
