package unnamed;

/**
 * The sparkles drawn over an avatar with the Sparkle frame: one canvas node over the avatar.
 * Drawing is not rebuilt here, so the node draws nothing.
 */
public final class SparkleEffect {
    private SparkleEffect() {
    }

    /** A null modifier stands for the empty one. */
    public static final void draw(ComposeElement modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1418047317);
        ComposeElement canvas = (modifier != null ? modifier : EmptyModifier.INSTANCE).then(new ModifierElement("drawBehind", new RadiusLambda(0.0f, (byte) 2)));
        composer.startNode();
        composer.useNode();
        NodeUpdater.set(composer, UiNodeSetters.setModifier, canvas);
        composer.endNode(true);
        composer.endRestartGroup();
    }
}
