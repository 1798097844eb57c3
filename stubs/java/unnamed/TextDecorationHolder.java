// Stand-in for Compose UI's FontStyle boxed under the name ScreenContentLambda constructs it by: 0 normal, 1 italic.
package unnamed;

public final class TextDecorationHolder {
    public final int value;

    public TextDecorationHolder(int value) {
        this.value = value;
    }
}
