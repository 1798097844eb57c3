// Stand-in for a library class (renamed) whose instance a Firebase component factory returns; kind picks what it is.
package unnamed;

public final class l40 {
    public final int kind;

    public l40(int kind) {
        this.kind = kind;
    }
}
