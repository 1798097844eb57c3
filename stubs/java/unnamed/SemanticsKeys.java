// Stand-in for Compose UI's SemanticsProperties keys (ContentDescription, Heading, ...) under the name the shell's lambdas read them by.
package unnamed;

public final class SemanticsKeys {
    public static final Object DESCRIPTION = "ContentDescription";
    public static final Object HEADING = "Heading";
    public static final Object FLAG = "Flag";
    public static final Object MARKER = "Marker";

    private SemanticsKeys() {
    }
}
