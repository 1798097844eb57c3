// Stand-in for Compose UI's LocalInspectionMode under the name UiHelpers reads it from: true only in a preview tool, so false here.
package unnamed;

public final class InspectionLocals {
    public static final CompositionLocalKey inspectionMode = new CompositionLocalKey(Boolean.FALSE);

    private InspectionLocals() {
    }
}
