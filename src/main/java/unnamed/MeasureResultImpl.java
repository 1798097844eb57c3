/*
 * A measure result holding size, alignment lines and a placement block, where a() returns the
 * height and b() the width. c() applies rulerBlock to an r value. It uses the lookahead delegate Y
 * when measurer.s() is true and Y exists, and otherwise layoutNode.L.c.
 */
package unnamed;

import java.util.Map;

public final class MeasureResultImpl
implements c02 {
    public final int width;
    public final int height;
    public final Map alignmentLines;
    public final g71 placementBlock;
    public final bp1 measurer;
    public final hp1 scope;
    public final g71 rulerBlock;

    public MeasureResultImpl(int width, int height, Map alignmentLines, g71 placementBlock, bp1 measurer, hp1 scope, g71 rulerBlock) {
        this.width = width;
        this.height = height;
        this.alignmentLines = alignmentLines;
        this.placementBlock = placementBlock;
        this.measurer = measurer;
        this.scope = scope;
        this.rulerBlock = rulerBlock;
    }

    @Override
    public final int a() {
        return this.height;
    }

    @Override
    public final int b() {
        return this.width;
    }

    @Override
    public final void c() {
        to1 layoutNode = this.scope.g;
        boolean lookahead = this.measurer.s();
        g71 block = this.rulerBlock;
        if (lookahead) {
            hw1 lookaheadDelegate = layoutNode.L.c.Y;
            // If lookahead is active but Y is null, execution falls through to the non-lookahead
            // value below.
            if (lookaheadDelegate != null) {
                block.g(lookaheadDelegate.r);
                return;
            }
        }
        block.g(layoutNode.L.c.r);
    }

    @Override
    public final Map d() {
        return this.alignmentLines;
    }

    @Override
    public final g71 e() {
        return this.placementBlock;
    }
}
