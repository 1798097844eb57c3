// Stand-in for the Compose runtime's mutableFloatStateOf under the name ConversationScreens calls it by.
package unnamed;

public final class MutableFloatFactory {
    private MutableFloatFactory() {
    }

    public static ScaleState of(float value) {
        return new ScaleState(value);
    }
}
