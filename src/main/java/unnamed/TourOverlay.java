/*
 * Draws the tour card inside a restart group, so the Compose runtime can call show again on its
 * own. Everything hangs on the controller read from TourSteps.localTourState. When the tour is
 * shown, it emits one column node (8 dp between children, 16 dp padding, panel background). The
 * node holds the step's title and body and two clickable texts that run the remembered TourAction
 * instances.
 */
package unnamed;

import org.elvadex.app.R;

/**
 * The first-run tour's card: the title and body of the step on screen, with Skip and Next (Done on
 * the last step). It reads the controller that TourSteps.localTourState provides and shows only
 * while that controller is shown; with no controller it emits nothing.
 */
public final class TourOverlay {
    private TourOverlay() {
    }

    public static final void show(Composer composer, int changed) {
        composer.startRestartGroup(-1288443311);
        TourController controller = (TourController) composer.consume(TourSteps.localTourState);
        // Each branch opens a replace group with its own key, so a switch between shown and hidden
        // replaces the group's slots instead of reusing the other branch's contents.
        if (controller != null && controller.isShown()) {
            composer.startReplaceGroup(-1288440102);
            // current() clamps the index to the list, so with 5 steps an index of 7 still shows
            // step 4.
            TourStep step = controller.current();
            ColumnMeasurePolicy policy = ColumnPolicies.columnMeasurePolicy(new SpacedArrangement(8.0f, true, null), Alignments.start, composer, 0);
            ComposeModifier card = NodeUtils.background(LayoutHelpers.paddingAll(SizeModifiers.fillMaxWidth, 16.0f), Palette.panel, MathUtil.rectangleShape);
            composer.startReusableNode();
            // On first composition the column node is created. On later passes the existing node
            // is reused and the setters below only update what changed.
            if (composer.inserting) {
                composer.createNode(UiNodeSetters.constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, UiNodeSetters.setMeasurePolicy, policy);
            NodeUpdater.set(composer, UiNodeSetters.setLocalMap, composer.currentCompositionLocalMap());
            NodeUpdater.set(composer, UiNodeSetters.setModifier, card);
            TextViews.basicText(StringResources.getString(step.titleRes), EmptyModifier.INSTANCE, Palette.primary, 0L, 0L, null, 0L, 0, false, 0, 0, TextStyles.typography.titleMedium, composer, 0, 0, 131066);
            TextViews.basicText(StringResources.getString(step.bodyRes), EmptyModifier.INSTANCE, Palette.secondary, 0L, 0L, null, 0L, 0, false, 0, 0, TextStyles.typography.bodyMedium, composer, 0, 0, 131066);
            // The two actions are remembered per controller, so a recomposition keeps the same
            // instances.
            boolean controllerChanged = composer.changed(controller);
            Object skip = composer.rememberedValue();
            if (controllerChanged || skip == ComposerSentinels.EMPTY) {
                skip = new TourAction(controller, (byte) 0);
                composer.updateRememberedValue(skip);
            }
            // Remembered values come back in slot order, so skip must stay read before next on
            // every pass.
            Object next = composer.rememberedValue();
            if (controllerChanged || next == ComposerSentinels.EMPTY) {
                next = new TourAction(controller, (byte) 1);
                composer.updateRememberedValue(next);
            }
            TextViews.basicText(StringResources.getString(R.string.tour_skip), ClickableModifiers.clickable(15, skip, EmptyModifier.INSTANCE, null, false), Palette.secondary, 0L, 0L, null, 0L, 0, false, 0, 0, TextStyles.linkStyle, composer, 0, 0, 131066);
            // isLast is true once the index reaches size - 1. There the label reads Done, and a
            // click on it calls next, which finishes the tour.
            TextViews.basicText(StringResources.getString(controller.isLast() ? R.string.tour_done : R.string.tour_next), ClickableModifiers.clickable(15, next, EmptyModifier.INSTANCE, null, false), Palette.primary, 0L, 0L, null, 0L, 0, false, 0, 0, TextStyles.linkStyle, composer, 0, 0, 131066);
            // The first endGroup closes the node opened by startReusableNode, and the second
            // closes the replace group, in that order.
            composer.endGroup(true);
            composer.endGroup(false);
        } else {
            composer.startReplaceGroup(-1288393530);
            composer.endGroup(false);
        }
        ScopeUpdateRecord scope = composer.endRestartGroup();
        // A non-null scope takes a TourAction that calls show again with the saved flags and bit 0
        // set.
        if (scope != null) {
            scope.updateBlock = new TourAction(changed);
        }
    }
}
