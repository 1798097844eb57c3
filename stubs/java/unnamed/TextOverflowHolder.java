// Stand-in for Compose UI's TextAlign boxed under the name ScreenContentLambda constructs it by.
package unnamed;

public final class TextOverflowHolder {
    public final int value;

    public TextOverflowHolder(int value) {
        this.value = value;
    }
}
