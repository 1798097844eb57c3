// Stand-in for Navigation Compose's NavHost(navController, ..., builder): builds the graph once, sets it on the controller and composes the top entry's screen.
package unnamed;

public final class NavHostView {
    /** The shell's graph starts at home. */
    public static final String START_ROUTE = "home";

    private NavHostView() {
    }

    /**
     * The five unnamed arguments (content alignment, route, transitions) keep their defaults: the
     * stand-in runtime draws nothing, so there are no transitions.
     */
    public static void show(AppNavController navigator, Object modifier, Object contentAlignment, Object route,
            Object enterTransition, Object exitTransition, Object sizeTransform, kotlin.jvm.functions.Function1 builder,
            Composer composer, int changed) {
        NavController navController = (NavController) navigator;
        composer.startReplaceGroup(410432995);
        boolean builderChanged = composer.changed(builder);
        Object graph = composer.rememberedValue();
        if (builderChanged || graph == Composer.EMPTY) {
            NavGraphBuilder graphBuilder = new NavGraphBuilder(START_ROUTE, route == null ? null : route.toString());
            builder.invoke(graphBuilder);
            graph = graphBuilder.build();
            composer.updateRememberedValue(graph);
        }
        Object before = navController.targetState.getValue();
        navController.setGraph((NavGraph) graph);
        // The shell above read the entry before this composition set it; as the real
        // collectAsState's effect does, the new entry is composed again after this composition.
        if (navController.targetState.getValue() != before && composer.host != null) {
            composer.sideEffect(composer.host::scheduleRecompose);
        }
        // As the real NavHost does, a back press pops the stack while there is more than one entry.
        // Its NavController's callback lies under the screens' BackHandlers, which take a back
        // press first; it goes when NavHost leaves.
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.EMPTY) {
            remembered = new BackCallback(false, StateFactory.create((Action0) navController::popBackStack));
            BackDispatcherLocals.currentOwner(composer).dispatcher().addNavigationCallback((BackCallback) remembered);
            composer.updateRememberedValue(remembered);
        }
        BackCallback popCallback = (BackCallback) remembered;
        popCallback.setEnabled(navController.entries().size() > 1);
        EffectSupport.disposableEffect(popCallback, (Function4id) scope -> (Action0) () -> {
            popCallback.remove();
            return kotlin.Unit.INSTANCE;
        }, composer);
        StateValue target = UpdaterSupport.collectAsState(navController.targetState, navController.targetState.getValue(), composer, 0, 0);
        BackStackEntry entry = (BackStackEntry) target.getValue();
        // Each entry composes under its own movable group, so a screen's remembered state stays
        // with its entry and a new entry starts fresh.
        // The content comes from the latest graph, so a rebuilt builder's screens are the ones shown.
        NavDestination destination = entry == null ? null : ((NavGraph) graph).findNodeById(entry.destination.id, null, false, null);
        if (destination instanceof ComposableDestination) {
            composer.startMovableGroup(-1579360880, 0, entry, null);
            ((kotlin.jvm.functions.Function3) ((ComposableDestination) destination).content).invoke(entry, composer, 0);
            composer.endGroup(false);
        }
        composer.endGroup(false);
    }
}
