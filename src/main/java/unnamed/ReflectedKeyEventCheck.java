/*
 * Function object that reports whether Ctrl is held for a KeyEventWrapper by reading its native
 * event; it also carries reflective metadata that names an isCtrlPressed function on
 * UiMappingUtils.
 */
package unnamed;

public final class ReflectedKeyEventCheck extends ReflectivePropertyBase implements AnimationSink {
    public static final int STABLE;

    static {
        STABLE = 0;
        new ReflectedKeyEventCheck(NoReceiver.INSTANCE, UiMappingUtils.class, "isCtrlPressed", "isCtrlPressed-ZmokQxo(Landroid/view/KeyEvent;)Z", 1);
    }

    @Override
    public final ReflectedCallable computeReflected() {
        // Returns itself as its own reflected form.
        return this;
    }

    @Override
    public final Object invoke(Object obj) {
        return ((KeyEventWrapper) obj).nativeEvent.isCtrlPressed();
    }

    public ReflectedKeyEventCheck(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
