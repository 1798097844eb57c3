// Stand-in for Compose foundation's text menu lambda that starts a PROCESS_TEXT activity, under a kind byte.
package unnamed;

/** Only made, never called, by its one caller (ComposeUtils.kt's ImmediateHolder). */
public final class ProcessTextAction {
    public final byte kind;

    public ProcessTextAction(byte kind) {
        this.kind = kind;
    }
}
