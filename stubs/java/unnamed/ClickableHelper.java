// Stand-in for Compose UI's Modifier.semantics(mergeDescendants, properties) under the name ScreenContentLambda calls it by; hands on to SemanticsHelper.
package unnamed;

public final class ClickableHelper {
    private ClickableHelper() {
    }

    public static ComposeElement clickable(ComposeElement modifier, boolean mergeDescendants, AnimationSink properties) {
        return SemanticsHelper.semantics(modifier, mergeDescendants, properties);
    }
}
