/*
 * Drag state that passes each delta through a DeltaTransform and runs drag blocks through
 * CoroutineUtils.runDrag; its dragging, scrolling and flinging flags all start false.
 */
package unnamed;

public final class DeltaDragState implements DragScopeHolder {
    public final DeltaTransform delegate;
    public final DragScopeImpl dragScope;
    public final StateHolder dragging;
    public final StateHolder flinging;
    public final MutatorMutex mutatorMutex;
    public final StateHolder scrolling;

    public DeltaDragState(DeltaTransform deltaTransform) {
        this.delegate = deltaTransform;
        // The drag scope is handed a reference back to this state.
        this.dragScope = new DragScopeImpl(this);
        this.mutatorMutex = new MutatorMutex();
        Boolean bool = Boolean.FALSE;
        this.dragging = ResultChecks.mutableStateOf(bool);
        this.scrolling = ResultChecks.mutableStateOf(bool);
        this.flinging = ResultChecks.mutableStateOf(bool);
    }

    @Override
    public final boolean isDragInProgress() {
        return ((Boolean) this.dragging.getValue()).booleanValue();
    }

    @Override
    public final Object drag(DragBlock dragBlock, SuspendFunction suspendFunction, ContinuationImpl continuation) {
        Object runDrag = CoroutineUtils.runDrag(new SuspendCall(this, dragBlock, suspendFunction, null, (byte) 6), continuation);
        // The suspension marker is passed straight up so the caller suspends; any other result is
        // replaced by Unit.
        if (runDrag == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return runDrag;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final float dispatchDelta(float f) {
        // The float is boxed for the generic transform, and the delegate's result is read back
        // through Number.
        return ((Number) this.delegate.transform(Float.valueOf(f))).floatValue();
    }
}
