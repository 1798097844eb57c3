// Stand-in for Compose UI's LocalInspectionMode under the name ComposeUtils.kt reads it from.
package unnamed;

public final class InspectionLocals {
    /** False: compositions here are never in inspection mode. */
    public static final LocalKey inspectionMode = new LocalKey(Boolean.FALSE);

    private InspectionLocals() {
    }
}
