// Stand-in for Compose UI's TextDecoration: a mask of underline (1) and line-through (2).
package unnamed;

public final class TextDecoration {
    public final int value;

    public TextDecoration(int value) {
        this.value = value;
    }
}
