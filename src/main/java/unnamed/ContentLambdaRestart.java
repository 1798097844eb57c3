/*
 * Replays one of two composable calls using a stored flag and content, chosen by the byte kind.
 * Kind 0 hands the content to UiHelpers.handleBackPress as a Supplier, and any other kind hands it
 * to MathUtils.renderContent as a BinaryOperator. Each call passes a fixed 1 as its last argument.
 */
package unnamed;

public final class ContentLambdaRestart extends FocusAwareNode implements BinaryOperator {
    public final byte kind;
    public final boolean flag;
    public final FunctionMarker content;

    /**
     * The int argument is not stored; only the flag, content and kind are kept.
     */
    public ContentLambdaRestart(boolean z, FunctionMarker content, int i, byte kind) {
        super(2);
        this.kind = kind;
        this.flag = z;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object obj3;
        switch (this.kind) {
            case (byte) 0:
                ViewModel composer = (ViewModel) obj;
                ((Number) obj2).intValue();
                UiHelpers.handleBackPress(this.flag, (Supplier) this.content, composer, 1);
                obj3 = Unit.INSTANCE;
                break;
            default:
                composer = (ViewModel) obj;
                ((Number) obj2).intValue();
                MathUtils.renderContent(this.flag, (BinaryOperator) this.content, composer, 1);
                obj3 = Unit.INSTANCE;
                break;
        }
        return obj3;
    }
}
