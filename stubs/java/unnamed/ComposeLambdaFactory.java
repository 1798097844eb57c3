// Stand-in for three parameterless composables whose restart lambdas are SettingsComposables kinds 22 to 26, under the name those lambdas call them by.
package unnamed;

/**
 * The composables' bodies are not in the tree and nothing composes them a first time, so no
 * restart can reach them (the stand-in runtime recomposes from the root and runs no restart
 * lambda). A call fails rather than show nothing.
 */
public final class ComposeLambdaFactory {
    private ComposeLambdaFactory() {
    }

    public static void mainContent(Composer composer, int changed) {
        throw new IllegalStateException("mainContent is not in the tree");
    }

    public static void topBar(Composer composer, int changed) {
        throw new IllegalStateException("topBar is not in the tree");
    }

    public static void bottomBar(Composer composer, int changed) {
        throw new IllegalStateException("bottomBar is not in the tree");
    }
}
