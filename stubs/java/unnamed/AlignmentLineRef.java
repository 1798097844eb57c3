// Stand-in for Compose UI's AlignmentLine (FirstBaseline, LastBaseline): a line that rows align children by.
package unnamed;

public final class AlignmentLineRef {
    public final String name;

    public AlignmentLineRef(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
