// Stand-in for Compose UI's FirstBaseline under the name UiHelpers reads it from.
package unnamed;

public final class RowAlignments {
    public static final AlignmentLineRef baseline = new AlignmentLineRef("FirstBaseline");

    private RowAlignments() {
    }
}
