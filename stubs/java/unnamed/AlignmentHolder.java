// Stand-in for Compose UI's Alignment companion values under the name ScreenContentLambda reads them by.
package unnamed;

public final class AlignmentHolder {
    public static final HorizontalAlignment center = Alignments.centerHorizontally;

    private AlignmentHolder() {
    }
}
