// Stand-in for the Compose runtime's Composer under its obfuscated name ca0, with that build's member names; the runtime object's class.
package unnamed;

/**
 * The class of the one composer object (see Composer), so that it is an instance of every
 * composer name. The members here are the renamed ones that the ca0 callers use.
 */
public final class ca0 extends c50 {
    public ca0(ComposeContainer host, jh2 rootLocals) {
        super(host, rootLocals);
    }

    /** startRestartGroup */
    public final ca0 Z(int key) {
        return startRestartGroup(key);
    }

    /** endRestartGroup */
    public final pq2 r() {
        return endRestartGroup();
    }

    /** startReplaceGroup */
    public final void X(int key) {
        startReplaceGroup(key);
    }

    /** startReusableNode */
    public final void b0() {
        startReusableNode();
    }

    /** useNode */
    public final void k0() {
        useNode();
    }

    /** updateRememberedValue */
    public final void h0(Object value) {
        updateRememberedValue(value);
    }

    /** changed */
    public final boolean f(Object value) {
        return changed(value);
    }

    /** changed(boolean) */
    public final boolean g(boolean value) {
        return changed(value);
    }

    /** changed(float) */
    public final boolean c(float value) {
        return changed(value);
    }

    /** changed(int) */
    public final boolean d(int value) {
        return changed(value);
    }

    /** changed(long) */
    public final boolean e(long value) {
        return changed(value);
    }

    /** consume */
    public final Object j(Object local) {
        return consume(local);
    }

    /** startDefaults */
    public final void T() {
        startDefaults();
    }

    /** endDefaults */
    public final void q() {
        endDefaults();
    }

    /** getDefaultsInvalid */
    public final boolean y() {
        return isDefaultsInvalid();
    }
}
