/*
 * composable content lambda that draws a target inside ComposeUtils.ProvideCompositionLocals. When
 * no selection is running and the target is not the state's current item, the target is replaced
 * by the last equal entry of the items list, and nothing is drawn when none matches
 */
package unnamed;

import java.util.List;
import java.util.ListIterator;

public final class ItemSelectionLambda extends SuspendLambdaBase implements QuadFunction {
    public final ThresholdHolder $state;
    public final TargetKey $item;
    public final ItemBinder $scope;
    public final WritableState $isSelecting;
    public final ReadableState $items;

    public ItemSelectionLambda(ThresholdHolder state, TargetKey item, DefaultItemBinder scope, WritableState isSelecting, ReadableState items) {
        super(4);
        this.$state = state;
        this.$item = item;
        this.$scope = scope;
        this.$isSelecting = isSelecting;
        this.$items = items;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ContentScope contentScope = (ContentScope) obj;
        TargetKey target = (TargetKey) obj2;
        ca0 composer = (ca0) obj3;
        ((Number) obj4).intValue();

        // the current item is always drawn as given; otherwise items is searched from its end so
        // the latest equal entry wins, e.g. for [a, b] and target b the search stops at b at once
        boolean currentTarget = Equality.areEqual($state.current.getValue(), $item);
        if (!(Boolean) $isSelecting.getValue() && !currentTarget) {
            List currentTargets = (List) $items.getValue();
            ListIterator iterator = currentTargets.listIterator(currentTargets.size());
            Object found = null;
            while (iterator.hasPrevious()) {
                Object candidate = iterator.previous();

                if (Equality.areEqual(target, (TargetKey) candidate)) {
                    found = candidate;
                    break;
                }
            }
            target = (TargetKey) found;   // target bulunamadıysa null
        }

        // the content lambda captures the resolved target and contentScope, and the same target
        // goes on to ProvideCompositionLocals
        if (target != null) {
            SectionContent content = ComposeLambdaFactory.rememberLambda(-1263531443, new TargetContentLambda(target, contentScope, (byte) 4), composer);
            ComposeUtils.ProvideCompositionLocals(target, $scope, content, composer, 384);
        }
        return pq3.a;
    }
}
