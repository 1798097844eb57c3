/*
 * A guard whose run reports an unsupported target through ErrorReporter unless the handle is a
 * SupportedHandle or FallbackHandle; the scope passed to the constructor is not kept.
 */
package unnamed;

/**
 * Hedef desteklenen türlerden biri değilse hata bildirir.
 */
public final class ProgressGuard implements GuardAction {
    public final TrackedHandle target;

    public ProgressGuard(OwnerScope scope, TrackedHandle target) {
        this.target = target;
    }

    @Override
    public final void run() {
        TrackedHandle flow = this.target;
        if (flow instanceof SupportedHandle) {
            return;
        }
        if (flow instanceof FallbackHandle) {
            return;
        }
        ErrorReporter.reportUnsupported();
    }
}
