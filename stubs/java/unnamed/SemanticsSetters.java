// Stand-in for Compose UI's SemanticsPropertiesKt setters (contentDescription, heading) under the name the shell's lambdas call them by.
package unnamed;

public final class SemanticsSetters {
    private SemanticsSetters() {
    }

    public static void setDescription(SemanticsProps props, String description) {
        props.set(SemanticsKeys.DESCRIPTION, description);
    }

    public static void heading(SemanticsProps props) {
        props.set(SemanticsKeys.HEADING, kotlin.Unit.INSTANCE);
    }
}
