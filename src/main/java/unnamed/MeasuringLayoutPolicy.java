/*
 * Layout policy that refreshes a LayoutNode's shared state from the measure scope, then runs a
 * stored measure function in either the node's lookahead scope or its normal state and wraps the
 * result with a pass counter.
 */
package unnamed;

import java.util.List;

public final class MeasuringLayoutPolicy extends LayoutPolicy {
    public final LayoutNode layoutNode;
    public final SuspendFunction measureContext;

    public MeasuringLayoutPolicy(LayoutNode layoutNode, SuspendFunction suspendFunction, String str) {
        super(str);
        this.layoutNode = layoutNode;
        this.measureContext = suspendFunction;
    }

    @Override
    public final MeasureResult measure(MeasureScope scope, List list, long constraints) {
        LayoutNode layoutNode = this.layoutNode;
        LayoutState state = layoutNode.state;
        // Direction, density and font scale are copied first so the measure function reads this
        // pass's values from state.
        state.layoutDirection = scope.getLayoutDirection();
        state.density = scope.density();
        state.fontScale = scope.fontScale();
        boolean lookahead = scope.isLookahead();
        SuspendFunction measureContext = this.measureContext;
        // outside the lookahead pass a node with a lookahead root measures in its lookahead scope
        if (!lookahead && layoutNode.node.lookahead != null) {
            // The counter is zeroed before the call and read after it, so the wrapped result
            // carries whatever value the call left in it.
            layoutNode.lookaheadPass = 0;
            MeasureResult result = (MeasureResult) measureContext.invoke(layoutNode.lookaheadScope, new ConstraintsBox(constraints));
            int lookaheadPass = layoutNode.lookaheadPass;
            return new MeasuredLayout(result, layoutNode, lookaheadPass, result, (byte) 0);
        }
        layoutNode.measurePass = 0;
        MeasureResult result = (MeasureResult) measureContext.invoke(state, new ConstraintsBox(constraints));
        int measurePass = layoutNode.measurePass;
        // The trailing byte marks which path built the result: 1 here, 0 for the lookahead-scope
        // path.
        return new MeasuredLayout(result, layoutNode, measurePass, result, (byte) 1);
    }
}
