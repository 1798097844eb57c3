/*
 * Binds a column's width, height and its layout and styling objects, then renders content with
 * them for the ViewModel given to each two-argument apply. The width and height are narrowed to
 * shorts when the binder is built, and only the width passes through
 * BaseExecutor.updateChangedFlags before rendering. apply always returns Unit.INSTANCE.
 */
package unnamed;

public final class ColumnSpecBinder implements BinaryOperator {
    public final short columnWidth;
    public final short columnHeight;
    public final ArrangementSpec arrangement;
    public final RowStyle rowStyle;
    public final Padding pad;
    public final ContextHolder contextHolder;
    public final Transformer transformer;
    public final TextStyling textStyle;
    public final UiModifier modifier;
    public final SpacingSpec spacing;
    public final boolean flag;

    public ColumnSpecBinder(
            final int width,
            final int height,
            final ArrangementSpec arrangement,
            final RowStyle rowStyle,
            final Padding pad,
            final ContextHolder contextHolder,
            final Transformer transformer,
            final TextStyling textStyle,
            final UiModifier modifier,
            final SpacingSpec spacing,
            final boolean flag
    ) {
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.spacing = spacing;
        this.rowStyle = rowStyle;
        this.pad = pad;
        this.contextHolder = contextHolder;
        this.flag = flag;
        this.arrangement = arrangement;
        this.transformer = transformer;
        // Narrowing to short keeps only the low 16 bits, so values outside -32768..32767 wrap;
        // 70000 becomes 4464.
        this.columnWidth = (short) width;
        this.columnHeight = (short) height;
    }

    @Override
    public Object apply(final Object cm, final Object n) {
        // The second argument is only cast to Integer and null-checked, so a non-Integer or null
        // fails here; its value is never used.
        final var c = (ViewModel) cm;
        ((Integer) n).getClass();
        // The width reaches updateChangedFlags with its lowest bit forced on, so a stored 6 is
        // passed as 7, while the height goes through as stored.
        CommonStrings.renderContent(
                BaseExecutor.updateChangedFlags(
                        this.columnWidth | 0b1
                ),
                this.columnHeight,
                this.arrangement,
                this.rowStyle,
                this.pad,
                c,
                this.contextHolder,
                this.transformer,
                this.textStyle,
                this.modifier,
                this.spacing,
                this.flag
        );
        return Unit.INSTANCE;
    }
}
