package unnamed;

/**
 * Holds Compose foundation's InteractionSource.collectIsPressedAsState under the name UiHelpers
 * calls it by.
 */
public final class MessageMapper {
    private MessageMapper() {
    }

    /**
     * Whether the source is pressed now: a remembered state, false here, since a click from the
     * finder is no press and release.
     */
    public static StateValue collectIsPressed(ResultCallback interactionSource, Object composer) {
        Composer c = (Composer) composer;
        Object remembered = c.rememberedValue();
        if (remembered == Composer.EMPTY) {
            remembered = StateFactory.mutableStateOf(Boolean.FALSE);
            c.updateRememberedValue(remembered);
        }
        return (StateValue) remembered;
    }

    /** kotlinx.coroutines' parallelism check under the name IoDispatcher calls it by. */
    public static void checkParallelism(int parallelism) {
        if (parallelism < 1) {
            throw new IllegalArgumentException("Expected positive parallelism level, but got " + parallelism);
        }
    }
}
