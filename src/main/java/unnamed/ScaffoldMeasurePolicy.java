/*
 * Measure step of a scaffold layout. It subcomposes and measures the top bar, snackbar, floating
 * button and bottom bar, then derives the button's horizontal position and the bottom offsets of
 * the button and snackbar. It writes the content padding into scaffoldState and only then
 * subcomposes and measures the main content. It reports the full maximum size and hands every
 * measured piece and offset to a ScaffoldPlacement.
 */
package unnamed;

public final class ScaffoldMeasurePolicy implements TwoArgFunction {
    public final Value2 insets;
    public final TwoArgFunction topBarMeasurer;
    public final TwoArgFunction snackbarMeasurer;
    public final TwoArgFunction fabMeasurer;
    /**
     * 0 places the button at the start edge, 2 and 3 at the end edge, and any other value centres
     * it. Value 3 also positions the button vertically as if there were no bottom bar.
     */
    public final byte fabPosition;
    public final TwoArgFunction bottomBarMeasurer;
    public final ContentPaddingHolder scaffoldState;
    public final TwoArgFunction contentMeasurer;

    public ScaffoldMeasurePolicy(Value2 insets, TwoArgFunction topBarMeasurer, TwoArgFunction snackbarMeasurer, TwoArgFunction fabMeasurer, int fabPosition, TwoArgFunction bottomBarMeasurer, ContentPaddingHolder scaffoldState, TwoArgFunction contentMeasurer) {
        this.insets = insets;
        this.topBarMeasurer = topBarMeasurer;
        this.snackbarMeasurer = snackbarMeasurer;
        this.fabMeasurer = fabMeasurer;
        this.fabPosition = (byte) fabPosition;
        this.bottomBarMeasurer = bottomBarMeasurer;
        this.scaffoldState = scaffoldState;
        this.contentMeasurer = contentMeasurer;
    }

    @Override
    public final Object invoke(Object scopeArg, Object constraintsArg) {
        SubcomposeScope scope = (SubcomposeScope) scopeArg;
        LayoutConstraints constraints = (LayoutConstraints) constraintsArg;
        int layoutWidth = LayoutConstraints.getMaxWidth(constraints.value);
        int layoutHeight = LayoutConstraints.getMaxHeight(constraints.value);
        // Derived once and reused for the top bar, bottom bar and content; the snackbar and button
        // get it shrunk by the insets.
        long looseConstraints = LayoutConstraints.copy(constraints.value, 0, 0, 0, 0, 10);
        LayoutDir layoutDirection = scope.getLayoutDirection();
        Value2 insets = this.insets;
        int leftInset = insets.getLeft(scope, layoutDirection);
        int rightInset = insets.getRight(scope, scope.getLayoutDirection());
        int bottomInset = insets.getBottom(scope);
        ScaffoldSlot topBarSlot = ScaffoldSlot.TopBar;
        MeasuredChild topBar = ((ChildMeasurable) ListUtils.first(scope.subcompose(this.topBarMeasurer, topBarSlot))).measure(looseConstraints);
        ScaffoldSlot snackbarSlot = ScaffoldSlot.Snackbar;
        ChildMeasurable snackbarMeasurable = (ChildMeasurable) ListUtils.first(scope.subcompose(this.snackbarMeasurer, snackbarSlot));
        // Negative offsets shrink the bounds: with left and right insets of 10 and a bottom inset
        // of 24, the snackbar and button lose 20 in width and 24 in height.
        int horizontalInset = -leftInset - rightInset;
        int verticalInset = -bottomInset;
        MeasuredChild snackbar = snackbarMeasurable.measure(ConstraintsUtils.offset(horizontalInset, verticalInset, looseConstraints));
        ScaffoldSlot fabSlot = ScaffoldSlot.Fab;
        MeasuredChild fab = ((ChildMeasurable) ListUtils.first(scope.subcompose(this.fabMeasurer, fabSlot))).measure(ConstraintsUtils.offset(horizontalInset, verticalInset, looseConstraints));
        int fabWidth = fab.width;
        byte fabPosition = this.fabPosition;
        FabPlacementInfo fabPlacement;
        // A button measured as 0 by 0 counts as absent, leaving both its placement and its bottom
        // offset null.
        if (fabWidth == 0 && fab.height == 0) {
            fabPlacement = null;
        } else {
            int fabHeight = fab.height;
            LayoutDir ltr = LayoutDir.Ltr;
            int spacing;
            int fabLeft;
            // Position 0 sits at the start edge, 2 and 3 at the end edge, anything else is centered.
            if (fabPosition == 0) {
                // In right-to-left layouts the start position moves to the right edge. With width
                // 1080, a 16dp gap of 42px, a button 147 wide and no inset, that gives 1080 - 42 -
                // 147 = 891.
                if (scope.getLayoutDirection() != ltr) {
                    fabLeft = layoutWidth - scope.roundToPx(16.0F) - fabWidth - rightInset;
                } else {
                    spacing = scope.roundToPx(16.0F);
                    fabLeft = spacing + leftInset;
                }
            } else if (fabPosition != 2 && fabPosition != 3) {
                // Centred within the inset area using integer division: (1080 - 147 + 0 - 0) / 2 =
                // 466.
                fabLeft = (layoutWidth - fabWidth + leftInset - rightInset) / 2;
            } else if (scope.getLayoutDirection() == ltr) {
                fabLeft = layoutWidth - scope.roundToPx(16.0F) - fabWidth - rightInset;
            } else {
                spacing = scope.roundToPx(16.0F);
                fabLeft = spacing + leftInset;
            }
            fabPlacement = new FabPlacementInfo(fabLeft, fabHeight);
        }
        ScaffoldSlot bottomBarSlot = ScaffoldSlot.BottomBar;
        MeasuredChild bottomBar = ((ChildMeasurable) ListUtils.first(scope.subcompose(this.bottomBarMeasurer, bottomBarSlot))).measure(looseConstraints);
        boolean bottomBarEmpty;
        if (bottomBar.width == 0 && bottomBar.height == 0) {
            bottomBarEmpty = true;
        } else {
            bottomBarEmpty = false;
        }
        Integer fabOffsetFromBottom;
        if (fabPlacement != null) {
            int fabHeight = fabPlacement.height;
            int offset;
            int gap;
            // The button sits a 16dp gap above a non-empty bottom bar. Otherwise it sits 16dp
            // above the bottom inset. For example, a bar 210 high, a button 147 high and a gap of
            // 42 give 399.
            if (!bottomBarEmpty && fabPosition != 3) {
                offset = bottomBar.height + fabHeight;
                gap = scope.roundToPx(16.0F);
            } else {
                offset = scope.roundToPx(16.0F) + fabHeight;
                gap = insets.getBottom(scope);
            }
            fabOffsetFromBottom = gap + offset;
        } else {
            fabOffsetFromBottom = null;
        }
        int snackbarHeight = snackbar.height;
        int snackbarOffsetFromBottom;
        // A snackbar of height 0 gets offset 0. Otherwise it stacks above the button if one is
        // placed, else above a non-empty bottom bar, else above the bottom inset.
        if (snackbarHeight != 0) {
            int bottomOffset;
            if (fabOffsetFromBottom != null) {
                bottomOffset = fabOffsetFromBottom;
            } else {
                Integer bottomBarHeight = bottomBar.height;
                if (bottomBarEmpty) {
                    bottomBarHeight = null;
                }
                bottomOffset = bottomBarHeight != null ? bottomBarHeight.intValue() : insets.getBottom(scope);
            }
            snackbarOffsetFromBottom = snackbarHeight + bottomOffset;
        } else {
            snackbarOffsetFromBottom = 0;
        }
        InsetsPadding insetsPadding = new InsetsPadding(insets, scope);
        // An empty top bar or bottom bar gives way to the matching inset, and a present one adds
        // its height converted to dp; start and end come from the insets for the current layout
        // direction.
        float topPadding = topBar.width == 0 && topBar.height == 0 ? insetsPadding.getTop() : scope.toDp(topBar.height);
        float bottomPadding = bottomBarEmpty ? insetsPadding.getBottom() : scope.toDp(bottomBar.height);
        float startPadding = PaddingUtils.startPadding(insetsPadding, scope.getLayoutDirection());
        float endPadding = PaddingUtils.endPadding(insetsPadding, scope.getLayoutDirection());
        FixedPadding contentPadding = new FixedPadding(startPadding, topPadding, endPadding, bottomPadding);
        // Written before the content slot is subcomposed and measured, so this pass's padding is
        // in the state when that happens.
        this.scaffoldState.paddingState.setValue(contentPadding);
        ScaffoldSlot contentSlot = ScaffoldSlot.MainContent;
        MeasuredChild content = ((ChildMeasurable) ListUtils.first(scope.subcompose(this.contentMeasurer, contentSlot))).measure(looseConstraints);
        ScaffoldPlacement placement = new ScaffoldPlacement(content, topBar, snackbar, layoutWidth, insets, scope, layoutHeight, snackbarOffsetFromBottom, bottomBar, fabPlacement, fab, fabOffsetFromBottom);
        // Always reports the maximum width and height from the incoming constraints, whatever the
        // children measured.
        return scope.layout(layoutWidth, layoutHeight, EmptyMaps.EMPTY, placement);
    }
}
