// Stand-in for the state of a timed animation that ValueMapper kind 27 refreshes (renamed): its duration, the block that reads it, and its tracker; the same name also carries Compose animation's SeekableTransitionState as UpdateCoroutine kind 3 drives it (nothing is drawn, so its frame, composition and animation steps complete at once).
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public class ThresholdHolder {
    public long duration;
    public ProgressTracker tracker;
    public kotlin.jvm.functions.Function0 readBlock;

    public final void startTracking() {
        this.tracker = new ProgressTracker(this.duration);
    }

    public final void restart() {
        this.tracker = null;
        startTracking();
    }

    public static final FloatVector zeroVector = new FloatVector(0.0f);
    public static final FloatVector targetVector = new FloatVector(1.0f);

    /** The state the transition goes to, and the one it has reached. */
    public final MutableState currentState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState targetState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableFloatState fraction = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0f);
    public final AsyncLock mutex = new AsyncLock();
    public Object previous;
    public Object composedTarget;
    public long lastFrameNanos = Long.MIN_VALUE;
    public long totalDurationNanos;
    public SeekAnimation currentAnimation;

    /** Records the time of the frame it is called with. */
    public final Function1 frameCallback = new Function1() {
        @Override
        public Object invoke(Object frameTimeNanos) {
            ThresholdHolder.this.lastFrameNanos = ((Long) frameTimeNanos).longValue();
            return Unit.INSTANCE;
        }
    };

    public final void endAnimations() {
        this.currentAnimation = null;
    }

    public final void setFraction(float value) {
        this.fraction.setFloatValue(value);
    }

    public final void setPrevious(Object value) {
        this.previous = value;
    }

    public final Object awaitNextFrame(Object completion) {
        return FrameClocks.of(((Continuation) completion).getContext()).withFrameNanos(this.frameCallback, completion);
    }

    /** Composition is applied at once: the current state is what is composed. */
    public final Object awaitComposition(Object completion) {
        this.composedTarget = this.currentState.getValue();
        return Unit.INSTANCE;
    }

    /** Nothing is drawn, so the seek animation ends at its target at once. */
    public final Object animateToTarget(Object completion) {
        this.fraction.setFloatValue(1.0f);
        this.currentAnimation = null;
        return Unit.INSTANCE;
    }

    public final Object finishTransition(Object completion) {
        this.targetState.setValue(this.currentState.getValue());
        return Unit.INSTANCE;
    }
}
