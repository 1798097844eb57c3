// Stand-in for Compose foundation's text-processing activity lookup lambda (the PROCESS_TEXT activities a text menu may offer), under a kind byte.
package unnamed;

/** Only made, never called, by its one caller (ComposeUtils.kt's COMMANDS). */
public final class ProcessTextActivities {
    public final byte kind;

    public ProcessTextActivities(byte kind) {
        this.kind = kind;
    }
}
