// Stand-in for Compose UI's Modifier.semantics(mergeDescendants, properties) under the name UiComponents calls it by.
package unnamed;

public final class SemanticsHelper {
    private SemanticsHelper() {
    }

    public static ComposeElement semantics(ComposeElement modifier, boolean mergeDescendants, kotlin.jvm.functions.Function1 properties) {
        return modifier.then(new SemanticsElement(mergeDescendants, properties));
    }
}
