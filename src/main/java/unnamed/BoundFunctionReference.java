/*
 * Adapts one stored target, an Android Context or a LegacyTextInputNode, into a one-argument
 * Transformer whose behaviour is chosen by the kind byte. Kinds 0 and 1 treat the argument as a
 * String and copy it to the clipboard through the stored context. Any other kind treats the
 * argument as a MatrixHolder and maps its values through the node's render node. Every path
 * returns UnitValue.INSTANCE.
 */
package unnamed;

import android.content.Context;

public final /* synthetic */ class BoundFunctionReference extends AdaptedFunction implements Transformer {
    public final /* synthetic */ byte kind;
    public final /* synthetic */ Object target;

    /**
     * Both switch branches store the context, so kind only changes which transform branch runs
     * later.
     */
    public BoundFunctionReference(Context context, byte kind) {
        super(1, CollectionUtils.class, "copyToClipboard", "ElvaDexNavHost$copyToClipboard(Landroid/content/Context;Ljava/lang/String;)V", 0);
        this.kind = kind;
        switch (kind) {
            case 1:
                this.target = context;
                return;
            default:
                this.target = context;
                return;
        }
    }

    /**
     * Always sets kind 2, which sends transform to the default matrix branch.
     */
    public BoundFunctionReference(LegacyTextInputNode legacyTextInputNode) {
        super(1, CollectionUtils.class, "localToScreen", "startInput$localToScreen(Landroidx/compose/foundation/text/input/internal/LegacyPlatformTextInputServiceAdapter$LegacyPlatformTextInputNode;[F)V", 0);
        this.kind = (byte) 2;
        this.target = legacyTextInputNode;
    }

    @Override // unnamed.Transformer
    public final Object transform(Object p0) {
        switch (this.kind) {
            case 0:
                String text = (String) p0;
                Shapes.copyToClipboard((Context) this.target, text);
                return UnitValue.INSTANCE;
            case 1:
                String copied = (String) p0;
                Shapes.copyToClipboard((Context) this.target, copied);
                return UnitValue.INSTANCE;
            default:
                // The float array is passed to transformPoints, which works on it in place rather
                // than returning a new one.
                float[] matrix = ((MatrixHolder) p0).values;
                RenderNode renderNode = (RenderNode) ((LegacyTextInputNode) this.target).layoutCoordinates.getValue();
                // When the node has no render node, or it is not attached, the matrix values are
                // left untouched and unit is still returned.
                if (renderNode != null) {
                    if (!renderNode.isAttached()) {
                        renderNode = null;
                    }
                    if (renderNode != null) {
                        renderNode.transformPoints(matrix);
                    }
                }
                return UnitValue.INSTANCE;
        }
    }
}
