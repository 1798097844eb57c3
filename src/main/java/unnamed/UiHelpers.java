package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.os.Build;
import android.util.TypedValue;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.locks.LockSupport;

/**
 * The class is abstract, so the static helpers are called on the class itself, while the
 * compare-and-set methods at the end are instance methods and need a subclass instance.
 */
public abstract class UiHelpers {
    /**
     * Created on first use by initWakeLockHolder and then kept for the life of the class. The
     * startWakefulService and completeWakefulIntent paths read it only while holding lock.
     */
    public static WakeLockHolder wakeLockHolder;
    /**
     * Reflective handles for the Canvas barrier methods, filled on the first setCanvasZOrder call
     * on API levels below 29. Either handle stays null if its lookup threw, and setCanvasZOrder
     * then skips that barrier.
     */
    public static Method insertReorderBarrierMethod;
    public static Method insertInorderBarrierMethod;
    /**
     * Becomes true after the first lookup attempt whether it succeeded or not, so the reflective
     * lookup runs at most once while the class is loaded.
     */
    public static boolean reflectionInitialized;
    public static IconVector defaultTextStyle;
    public static final float defaultPadding;
    public static final CornerSize defaultShape;
    public static final ActionHandler2 primaryCompositeKey;
    public static final ActionHandler2 secondaryCompositeKey;
    public static final int[] emptyIntArray;
    public static final long[] emptyLongArray;
    public static final Object[] emptyObjectArray;
    public static final Serializer removedTaskMarker;
    public static final Serializer closedEmptyMarker;
    public static final Sentinel defaultSpecFactory;
    public static final ColorRole primaryRole;
    public static final CornerSize cornerExtraSmall;
    public static final ColorRole onSurfaceRole;
    /**
     * The numbered role fields are aliases. onSurfaceRole2 through onSurfaceRole9 all hold
     * ColorRole.OnSurface, errorRole2 through errorRole5 hold ColorRole.Error,
     * onSurfaceVariantRole2 through onSurfaceVariantRole12 hold ColorRole.OnSurfaceVariant, and
     * primaryRole2 through primaryRole4 hold ColorRole.Primary.
     */
    public static final ColorRole onSurfaceRole2;
    public static final ColorRole onSurfaceRole3;
    public static final ColorRole onSurfaceRole4;
    public static final ColorRole onSurfaceRole5;
    public static final ColorRole onSurfaceRole6;
    public static final ColorRole errorRole;
    public static final ColorRole onSurfaceRole7;
    public static final ColorRole errorRole2;
    public static final ColorRole onSurfaceVariantRole;
    public static final ColorRole errorRole3;
    public static final ColorRole errorRole4;
    public static final ColorRole errorRole5;
    public static final ColorRole onSurfaceRole8;
    public static final ColorRole primaryRole2;
    public static final ColorRole onSurfaceVariantRole2;
    public static final ColorRole primaryRole3;
    public static final ColorRole onSurfaceVariantRole3;
    public static final ColorRole onSurfaceVariantRole4;
    public static final ColorRole onSurfaceRole9;
    public static final ColorRole onSurfaceVariantRole5;
    public static final ColorRole onSurfaceVariantRole6;
    public static final ColorRole onSurfaceVariantRole7;
    public static final ColorRole onSurfaceVariantRole8;
    public static final ColorRole onSurfaceVariantRole9;
    public static final ColorRole outlineColorRole;
    public static final ColorRole onSurfaceVariantRole10;
    public static final ColorRole onSurfaceVariantRole11;
    public static final ColorRole primaryRole4;
    public static final ColorRole secondaryContainerRole;
    public static final ColorRole onSurfaceVariantRole12;
    public static final float disabledAlpha;
    /**
     * Monitor held by startWakefulService and completeWakefulIntent. The check of the wakeful
     * extra and the matching acquire or release therefore run as one step, never interleaved with
     * another thread's step.
     */
    public static final Object lock;

    static {
        defaultPadding = 32.0F;
        defaultShape = CornerSize.CornerFull;
        // Both composite keys wrap content objects built once here, so every caller shares the
        // same ActionHandler2 instances.
        ActionSpec primarySpec = new ActionSpec();
        primaryCompositeKey = new ActionHandler2(-1571120048, false, primarySpec);
        ScreenContentLambda secondaryContent = new ScreenContentLambda((byte) 6);
        secondaryCompositeKey = new ActionHandler2(-1455401925, false, secondaryContent);
        emptyIntArray = new int[0];
        emptyLongArray = new long[0];
        emptyObjectArray = new Object[0];
        // Each marker is created once with its label and kept in a static final field, so all
        // callers see the same instance.
        removedTaskMarker = new Serializer("REMOVED_TASK", (byte) 5);
        closedEmptyMarker = new Serializer("CLOSED_EMPTY", (byte) 5);
        defaultSpecFactory = new Sentinel((byte) 5);
        primaryRole = ColorRole.Primary;
        cornerExtraSmall = CornerSize.CornerExtraSmall;
        onSurfaceRole = ColorRole.OnSurface;
        // Each alias copies the field assigned just before it in the chain. Java refuses to read a
        // blank static final before its assignment, so these lines must stay after the line that
        // sets the field they copy.
        onSurfaceRole2 = onSurfaceRole;
        onSurfaceRole3 = onSurfaceRole2;
        onSurfaceRole4 = onSurfaceRole3;
        onSurfaceRole5 = onSurfaceRole4;
        onSurfaceRole6 = onSurfaceRole5;
        errorRole = ColorRole.Error;
        onSurfaceRole7 = onSurfaceRole6;
        errorRole2 = errorRole;
        onSurfaceVariantRole = ColorRole.OnSurfaceVariant;
        errorRole3 = errorRole2;
        errorRole4 = errorRole3;
        errorRole5 = errorRole4;
        onSurfaceRole8 = onSurfaceRole7;
        primaryRole2 = primaryRole;
        onSurfaceVariantRole2 = onSurfaceVariantRole;
        primaryRole3 = primaryRole2;
        onSurfaceVariantRole3 = onSurfaceVariantRole2;
        onSurfaceVariantRole4 = onSurfaceVariantRole3;
        onSurfaceRole9 = onSurfaceRole8;
        onSurfaceVariantRole5 = onSurfaceVariantRole4;
        onSurfaceVariantRole6 = onSurfaceVariantRole5;
        onSurfaceVariantRole7 = onSurfaceVariantRole6;
        onSurfaceVariantRole8 = onSurfaceVariantRole7;
        onSurfaceVariantRole9 = onSurfaceVariantRole8;
        outlineColorRole = ColorRole.Outline;
        onSurfaceVariantRole10 = onSurfaceVariantRole9;
        onSurfaceVariantRole11 = onSurfaceVariantRole10;
        primaryRole4 = primaryRole3;
        secondaryContainerRole = ColorRole.SecondaryContainer;
        onSurfaceVariantRole12 = onSurfaceVariantRole11;
        disabledAlpha = 0.38F;
        lock = new Object();
    }

    /**
     * Builds a new AnimState that keeps the converter, velocity, both frame timestamps and the
     * running flag of the given state but carries the new value. The velocity is unboxed from a
     * cast to FloatVector, so the state must hold a FloatVector or the cast throws
     * ClassCastException. The velocity goes into a fresh FloatVector, so the copy does not share
     * that vector instance with the original.
     */
    public static AnimState copyWithValue(AnimState state, float value) {
        float velocity = ((FloatVector) state.velocityVector).value;
        long lastFrameTimeNanos = state.lastFrameTimeNanos;
        long finishedTimeNanos = state.finishedTimeNanos;
        boolean running = state.running;
        return new AnimState(state.converter, Float.valueOf(value), new FloatVector(velocity), lastFrameTimeNanos,
                finishedTimeNanos, running);
    }

    public static final Object readCompositionLocal(ModifierScope feature, LocalKey localKey) {
        // Reading a local needs the layout node behind the modifier node. A detached node is
        // reported through Check.throwIllegalState before requireLayoutNode is reached.
        if (!((ModifierNode) feature).node.isAttached) {
            Check.throwIllegalState(
                    "Cannot read CompositionLocal because the Modifier node is not currently attached.");
        }
        // The value comes from the composition-local map stored on the owning layout node, so it
        // reflects the locals that were in scope where that node was composed.
        ThemeDefaults locals = (ThemeDefaults) ModifierNodeKt.requireLayoutNode(feature).compositionLocalMap;
        return ComposeSupport.readLocal(locals, localKey);
    }

    /**
     * On API 29 and above the public enableZ and disableZ calls are used directly. Older levels
     * fall back to the Canvas barrier methods found by reflection: true inserts the reorder
     * barrier and false inserts the in-order barrier.
     */
    public static void setCanvasZOrder(Canvas canvas, boolean zOrderOnTop) {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 29) {
            if (zOrderOnTop) {
                canvas.enableZ();
                return;
            }
            canvas.disableZ();
            return;
        }
        // The lookup runs only once. Any IllegalAccessException, InvocationTargetException or
        // NoSuchMethodException is swallowed, which leaves the affected handle null instead of
        // failing the draw.
        if (!reflectionInitialized) {
            try {
                if (sdkInt == 28) {
                    // On API 28 the barrier methods are looked up through a reflective getDeclaredMethod call
                    Method getDeclaredMethod = Class.class
                            .getDeclaredMethod("getDeclaredMethod", String.class, new Class[0].getClass());
                    insertReorderBarrierMethod = (Method) getDeclaredMethod.invoke(Canvas.class, "insertReorderBarrier",
                            new Class[0]);
                    insertInorderBarrierMethod = (Method) getDeclaredMethod.invoke(Canvas.class, "insertInorderBarrier",
                            new Class[0]);
                } else {
                    // A null parameter-type array asks for the no-argument overload of each
                    // barrier method.
                    insertReorderBarrierMethod = Canvas.class.getDeclaredMethod("insertReorderBarrier",
                            (Class<?>[]) null);
                    insertInorderBarrierMethod = Canvas.class.getDeclaredMethod("insertInorderBarrier",
                            (Class<?>[]) null);
                }
                // Both handles are made accessible before first use. The null checks cover the
                // case where the API 28 path returned null for a method.
                AccessibleObject reorderBarrier = insertReorderBarrierMethod;
                if (reorderBarrier != null) {
                    reorderBarrier.setAccessible(true);
                }
                AccessibleObject inorderBarrier = insertInorderBarrierMethod;
                if (inorderBarrier != null) {
                    inorderBarrier.setAccessible(true);
                }
            } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException ignored) {
            }
            // Set after the try, so a failed lookup still counts as done and later calls just find
            // null handles.
            reflectionInitialized = true;
        }
        try {
            // Exceptions thrown while invoking a barrier are ignored, so drawing goes on without
            // that barrier.
            if (zOrderOnTop) {
                Method method = insertReorderBarrierMethod;
                if (method != null) {
                    method.invoke(canvas, (Object[]) null);
                }
            }
            if (!zOrderOnTop) {
                Method method = insertInorderBarrierMethod;
                if (method != null) {
                    method.invoke(canvas, (Object[]) null);
                }
            }
        } catch (IllegalAccessException | InvocationTargetException ignored) {
        }
    }

    /**
     * Builds constraints whose width upper bound comes from a rounded-up density value clamped
     * into the incoming width range. The incoming max height is passed through unchanged.
     */
    public static final long resolveConstraint(long constraints, boolean hasFixedSize,
                                               int direction, float density) {
        boolean hasMaxConstraint;
        int maxPx;
        // The incoming max width applies only for a fixed size or for direction 2, 4 or 5, and
        // only when that width is bounded. In every other case the upper limit is
        // Integer.MAX_VALUE.
        if (hasFixedSize
                || (direction == 2 || direction == 4 || direction == 5)) {
            hasMaxConstraint = Constraints.hasBoundedWidth(constraints);
        } else {
            hasMaxConstraint = false;
        }

        if (hasMaxConstraint) {
            maxPx = Constraints.maxWidth(constraints);
        } else {
            maxPx = Integer.MAX_VALUE;
        }

        // When min width equals the limit there is nothing to clamp and the limit is used as is.
        // Example: min 0, max 300 and a density of 120.4 round up to 121, which lies inside
        // 0..300, so clampedPx is 121. A density of 400.2 would round to 401 and be clamped down
        // to 300.
        int clampedPx = Constraints.minWidth(constraints) != maxPx
                ? MathUtils.coerceIn(Density.ceilToInt(density), Constraints.minWidth(constraints), maxPx)
                : maxPx;

        return EmptyPlaceholder.createConstraints(0, clampedPx, 0, Constraints.maxHeight(constraints));
    }

    /**
     * Joins two coroutine contexts. Each side is first folded with the same LambdaOps operation
     * starting from false to get one flag per context. Only when a flag is set is the side rebuilt
     * by a second fold before the join.
     */
    public static final CoroutineContext mergeCoroutineContext(CoroutineContext original, CoroutineContext appended,
                                                               boolean isNewCoroutine) {
        Object appendedValue = appended;
        Boolean initial = Boolean.FALSE;
        boolean originalFlag = (Boolean) original.fold(initial, new LambdaOps((byte) 14));
        boolean appendedFlag = (Boolean) appended.fold(initial, new LambdaOps((byte) 14));
        // If neither fold reports the flag, the result is simply original.plus(appended).
        if (!originalFlag && !appendedFlag) {
            return original.plus(appended);
        }
        LambdaOps foldOperation = new LambdaOps((byte) 15);
        EmptyContext empty = EmptyContext.INSTANCE;
        // The original is always refolded from EmptyContext with operation 15. The appended side
        // is refolded with operation 16 only if its own flag was set; otherwise it is added
        // unchanged.
        return ((CoroutineContext) original.fold(empty, foldOperation)).plus((CoroutineContext) (appendedFlag
                ? ((CoroutineContext) appended).fold(empty, new LambdaOps((byte) 16))
                : appendedValue));
    }

    /**
     * Loads the font resource named by the context's resId through FontCache, using a fresh
     * TypedValue for the lookup.
     */
    public static final Typeface loadTypeface(FontContext fontContext, Context context) {
        int id = fontContext.resId;
        ThreadLocal typedValueCache = FontCache.tempTypedValue;
        Typeface typeface;
        if (context.isRestricted()) {
            typeface = null;
        } else {
            typeface = FontCache.loadFont(context, id, new TypedValue(), 0, null, false);
        }
        // When the context is restricted the typeface stays null, and this getClass call throws
        // NullPointerException, so the method never returns null.
        typeface.getClass();
        return typeface;
    }

    /**
     * Merges the scope's context with the extra context, then adds the default dispatcher unless
     * the merged context is that dispatcher itself or already holds an element under
     * interceptorKey. Example: merging a context that carries only a job and a name gets the
     * default dispatcher appended, while one that already names a dispatcher is returned as
     * merged.
     */
    public static final CoroutineContext addDispatcherIfAbsent(CoroutineScope contextScope,
                                                               CoroutineContext contextCls) {
        CoroutineContext merged = mergeCoroutineContext(contextScope.getCoroutineContext(), contextCls, true);
        DefaultDispatcher defaultDispatcher = DispatcherHolder.defaultDispatcher;
        return merged != defaultDispatcher && merged.get(JobKey.interceptorKey) == null
                ? merged.plus(defaultDispatcher)
                : merged;
    }

    /**
     * Runs block in a BlockingCoroutine on the calling thread and blocks, pumping that thread's
     * event loop, until the coroutine leaves the in-progress state. It then returns the unboxed
     * result or throws the stored failure cause. Any throwable, checked or not, leaves through
     * rethrow without being wrapped.
     */
    public static final Object runBlockingLoop(CoroutineContext ctx, Function2Block block) {
        try {
            Thread currentThread = Thread.currentThread();
            CoroutineContext.Key interceptorKey = JobKey.interceptorKey;
            Object existingInterceptor = ctx.get(interceptorKey);
            EmptyContext empty = EmptyContext.INSTANCE;
            EventLoop parentEventLoop;
            CoroutineContext mergedContext;
            // With no interceptor in ctx, the thread's event loop is added to the context, which
            // makes it the dispatcher and lets this loop run the coroutine's tasks. With an
            // interceptor, only the thread-local event loop is read, and it may be null.
            if (existingInterceptor == null) {
                parentEventLoop = EventLoopHolder.eventLoop();
                mergedContext = mergeCoroutineContext(empty, ctx.plus(parentEventLoop), true);
                DefaultDispatcher defaultDispatcher = DispatcherHolder.defaultDispatcher;
                // Same rule as addDispatcherIfAbsent: the default dispatcher is appended only when
                // the merged context is not the dispatcher and has no interceptor.
                if (mergedContext != defaultDispatcher && mergedContext.get(interceptorKey) == null) {
                    mergedContext = mergedContext.plus(defaultDispatcher);
                }
            } else {
                parentEventLoop = (EventLoop) EventLoopHolder.threadLocalEventLoop.get();
                mergedContext = mergeCoroutineContext(empty, ctx, true);
                DefaultDispatcher defaultDispatcher = DispatcherHolder.defaultDispatcher;
                if (mergedContext != defaultDispatcher && mergedContext.get(interceptorKey) == null) {
                    mergedContext = mergedContext.plus(defaultDispatcher);
                }
            }
            // The coroutine records the calling thread and the parent event loop; the loop it uses
            // for pumping is then read back from its eventLoop field.
            BlockingCoroutine blockingCoroutine = new BlockingCoroutine(mergedContext, currentThread, parentEventLoop);
            blockingCoroutine.start(StartMode.DEFAULT, blockingCoroutine, block);
            // The use count is raised before pumping and lowered in the finally block, so it is
            // restored even when the loop exits by an exception.
            EventLoop eventLoop = blockingCoroutine.eventLoop;
            if (eventLoop != null) {
                int defaultMode = EventLoop.defaultMode;
                eventLoop.incrementUseCount(false);
            }
            try {
                // Each pass runs the next queued event and gets back how long to park. Without an
                // event loop the park is Long.MAX_VALUE and the thread waits to be unparked. The
                // state check comes after processing, so an event that completes the coroutine
                // ends the loop without a park.
                while (true) {
                    long parkDuration = eventLoop != null ? eventLoop.processNextEvent() : Long.MAX_VALUE;
                    if (!(blockingCoroutine.state() instanceof InProgressState)) {
                        break;
                    }
                    // Parking uses the coroutine as the blocker object. An interrupt during the
                    // park cancels the coroutine with an InterruptedException instead of ending
                    // the loop at once; the loop then keeps pumping until cancellation finishes.
                    LockSupport.parkNanos(blockingCoroutine, parkDuration);
                    if (Thread.interrupted()) {
                        blockingCoroutine.cancelCoroutine(new InterruptedException());
                    }
                }
            } finally {
                if (eventLoop != null) {
                    int defaultMode = EventLoop.defaultMode;
                    eventLoop.decrementUseCount(false);
                }
            }
            // The final state is unboxed, and a CompletionFailure result is turned back into its
            // cause, so callers see the block's own exception rather than the wrapper.
            Object completionResult = Alignments.unboxState(blockingCoroutine.state());
            CompletionFailure failure;
            if (completionResult instanceof CompletionFailure) {
                failure = (CompletionFailure) completionResult;
            } else {
                failure = null;
            }
            if (failure != null) {
                throw failure.cause;
            }
            return completionResult;
        } catch (Throwable thrown) {
            // rethrow throws the throwable itself, so this throw statement only tells the compiler
            // that the method ends here.
            throw rethrow(thrown);
        }
    }

    /**
     * Removes every stack frame up to and including the last frame whose class name equals
     * className, so the trace starts at the code that called into that class. If no frame matches,
     * lastIndex stays -1 and the trace is kept whole.
     */
    public static void trimStackTrace(RuntimeException throwable, String className) {
        StackTraceElement[] stackTrace = throwable.getStackTrace();
        int length = stackTrace.length;
        int lastIndex = -1;

        for (int i = 0; i < length; ++i) {
            if (className.equals(stackTrace[i].getClassName())) {
                lastIndex = i;
            }
        }

        // Example: the frames [A, UiHelpers, UiHelpers, B] give lastIndex 2; after the increment
        // the copy starts at 3, leaving [B]. If the last frame matches, the result is an empty
        // trace.
        lastIndex++;
        throwable.setStackTrace(Arrays.copyOfRange(stackTrace, lastIndex, length));
    }

    /**
     * Formats a value as its class name, an at sign and its identity hash in hexadecimal.
     * Anonymous classes have an empty simple name, so they use the full binary name instead.
     */
    public static final String toIdentityString(Object value) {
        String shortName;
        if (value.getClass().isAnonymousClass()) {
            shortName = value.getClass().getName();
        } else {
            shortName = value.getClass().getSimpleName();
        }

        int hash = System.identityHashCode(value);
        // %07x pads with zeros to at least seven lowercase hex digits. Example: an identity hash
        // of 255 gives 00000ff. The one-element Object array is handed to String.format as its
        // varargs array.
        String hex = String.format("%07x", Arrays.copyOf(new Object[]{hash}, 1));

        return shortName + '@' + hex;
    }

    /**
     * Starts a service with the wakeful extra set on its intent and acquires the shared wake lock,
     * under lock. The lock is taken only if the service started and the intent was not already
     * marked, so passing an already-wakeful intent again does not acquire twice.
     */
    public static ComponentName startWakefulService(Context context, Intent intent) {
        synchronized (lock) {
            initWakeLockHolder(context);
            // The previous value of the extra must be read before it is overwritten on the next
            // line; otherwise a second start would look like a first one and acquire again.
            boolean wasWakeful = intent.getBooleanExtra(
                    "com.google.firebase.iid.WakeLockHolder.wakefulintent", false);
            intent.putExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", true);
            // startService returns null when no matching service exists. In that case no lock is
            // taken, but the extra stays true on the caller's intent.
            ComponentName name = context.startService(intent);
            if (name != null) {
                if (!wasWakeful) {
                    wakeLockHolder.acquire();
                }
                return name;
            }
        }
        return null;
    }

    /**
     * Adds synthetic bold and italic to a platform typeface when the font cannot supply them
     * itself. Bit 1 of flags allows weight synthesis and bit 2 allows style synthesis. A
     * non-Typeface value is returned as is.
     */
    public static final Object createStyledTypeface(int flags, Object typeface,
                                                    FontContext fontContext, FontVariation variation2, int style) {
        if (!(typeface instanceof Typeface)) {
            return typeface;
        }

        // Weight is synthesized only when the requested weight differs from the font's own weight,
        // the request is at least androidBold, and the font's own weight is below androidBold.
        // Example: a regular font asked for bold qualifies; a bold font asked for a heavier weight
        // does not.
        boolean applyWeight = (flags & 1) != 0 && !equalsNullSafe(fontContext.weight, variation2)
                && variation2.compareTo(FontVariation.androidBold) >= 0
                && compareInts(fontContext.weight.weight, FontVariation.androidBold.weight) < 0;

        // Any non-zero style enables style synthesis, but only style 1 is applied as italic, both
        // below and from API 28.
        boolean applyStyle = (flags & 2) != 0 && style != 0;

        if (!applyStyle && !applyWeight) {
            return typeface;
        }

        // Before API 28 only the four Typeface style constants exist: 0 NORMAL, 1 BOLD, 2 ITALIC
        // and 3 BOLD_ITALIC. Example: weight synthesis together with italic style picks 3.
        if (Build.VERSION.SDK_INT < 28) {
            int styleValue = 0;
            boolean isItalic = applyStyle && style == 1;
            if (isItalic && applyWeight) {
                styleValue = 3;
            } else if (applyWeight) {
                styleValue = 1;
            } else if (isItalic) {
                styleValue = 2;
            }
            return Typeface.create((Typeface) typeface, styleValue);
        }

        // From API 28 the exact requested weight is passed. Without weight synthesis the font's
        // own weight is kept, so an italic-only request does not change the weight.
        int weight = applyWeight ? variation2.weight : fontContext.weight.weight;
        boolean italic = applyStyle && style == 1;
        return Typeface.create((Typeface) typeface, weight, italic);
    }

    /**
     * Builds the lateinit error message for the property name and throws it. The trace is trimmed
     * first so that its top frame is the caller, not this helper.
     */
    public static void throwUninitializedProperty(String propertyName) {
        String message = StringSupport.concat("lateinit property ", propertyName, " has not been initialized");
        UninitializedPropertyException exception = new UninitializedPropertyException(message);
        // The trim cuts every frame up to the last one in this class, including the frame of this
        // method.
        trimStackTrace(exception, UiHelpers.class.getName());
        throw exception;
    }

    /**
     * Returns a read-only snapshot of the list. An empty source gives the shared
     * EmptyList.INSTANCE and a single element gives an immutable singleton list.
     */
    public static final List unmodifiableListCopy(List sourceCollection) {
        int sourceSize = sourceCollection.size();
        if (sourceSize == 0) {
            return EmptyList.INSTANCE;
        }
        if (1 == sourceSize) {
            return Collections.singletonList(CollectionJoiner.firstOfList(sourceCollection));
        }

        // Two or more elements are copied into a new ArrayList before wrapping, so later changes
        // to the source list do not show through the returned view.
        return Collections.unmodifiableList(new ArrayList<>(sourceCollection));
    }

    /**
     * Same snapshot rules as unmodifiableListCopy, applied to maps: empty gives EmptyMap.INSTANCE
     * and one entry gives a singleton map holding its key and value.
     */
    public static final Map unmodifiableMapCopy(Map sourceMap) {
        if (sourceMap.size() == 0) return EmptyMap.INSTANCE;

        if (sourceMap.size() == 1) {
            Map.Entry firstEntry = (Map.Entry) CollectionJoiner.firstOfIterable((Iterable) sourceMap.entrySet());
            return Collections.singletonMap(firstEntry.getKey(), firstEntry.getValue());
        }

        // Copying into a LinkedHashMap keeps the source's iteration order in the snapshot, which a
        // plain HashMap copy would not.
        return Collections.unmodifiableMap(new LinkedHashMap<>(sourceMap));
    }

    /**
     * Finds the nearest StackFrameOwner above the given frame and stores the context and result on
     * it through saveThreadContext, then returns it. It returns null when the frame is not a
     * ContinuationFrame, when the context lacks the undispatched marker, or when no owner is
     * found.
     */
    public static final StackFrameOwner resumeSuspendedFrame(
            Continuation frame, CoroutineContext ctx, Object result) {

        StackFrameOwner ownerFrame = null;

        // The search runs only for ContinuationFrame instances in a context that holds
        // ContextKeys.undispatchedMarker; every other combination falls through to the final
        // return with null.
        if (frame instanceof ContinuationFrame && ctx.get(ContextKeys.undispatchedMarker) != null) {
            ContinuationFrame nextFrame = (ContinuationFrame) frame;

            // Walk up the caller frames until a completed frame or an owner frame is reached
            while (!(nextFrame instanceof CompletedFrame)) {
                nextFrame = nextFrame.callerFrame();
                if (nextFrame == null) break;

                // The starting frame itself is never tested as an owner; only its callers are. The
                // walk stops at a CompletedFrame, at the end of the caller chain, or at the first
                // owner. If the starting frame is already a CompletedFrame, the loop body never
                // runs and null is returned.
                if (nextFrame instanceof StackFrameOwner) {
                    ownerFrame = (StackFrameOwner) nextFrame;
                    break;
                }
            }

            if (ownerFrame != null) {
                ownerFrame.saveThreadContext(ctx, result);
            }

            return ownerFrame;
        }

        return ownerFrame;
    }

    /**
     * Checks line limits before they are used. Both limits must be at least 1 and minLines must
     * not exceed maxLines. Example: (0, 5) fails the first check; (3, 2) passes it but fails the
     * ordering check with the second message; (2, 2) is accepted.
     */
    public static final void validateMinMaxLines(int minLines, int maxLines) {
        if (minLines <= 0 || maxLines <= 0) {
            ArgumentChecks.throwIllegalArgument("both minLines " + minLines + " and maxLines " + maxLines
                    + " must be greater than zero");
        }
        if (minLines <= maxLines) {
            return;
        }
        ArgumentChecks.throwIllegalArgument("minLines " + minLines + " must be less than or equal to maxLines "
                + maxLines);
    }

    /**
     * Shows content for the transition's current and target states at the same time, each in its
     * own movable group keyed by contentKey. visibleStates lists the states on screen, contentMap
     * maps each of them to its content lambda, and a remembered SelectionHolder carries the
     * transition, the alignment and the scope passed to transitionSpec. All three are rebuilt when
     * the transition itself changes.
     */
    public static final void renderChatViewContent(Transition transition, Modifier modifier,
                                                   Function4id transitionSpec,
                                                   Alignment alignment,
                                                   Function4id contentKey,
                                                   ActionHandler2 actionHandler, ViewModel c,
                                                   int flags) {
        c.startRestartGroup(511725103);
        int dirty;
        // Six parameters, six 3-bit slots starting at bit 1: the composer writes 4 into a slot
        // when the value changed and 2 when it did not. If the caller's flags already fill a slot,
        // the caller's bits are kept.
        if ((flags & 6) == 0) {
            dirty = (c.changed(transition) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= c.changed(modifier) ? 32 : 16;
        }
        if ((flags & 0x180) == 0) {
            dirty |= c.changedInstance(transitionSpec) ? 256 : 128;
        }
        if ((flags & 0xc00) == 0) {
            dirty |= c.changed(alignment) ? 2048 : 1024;
        }
        if ((flags & 0x6000) == 0) {
            dirty |= c.changedInstance(contentKey) ? 16384 : 8192;
        }
        if ((0x30000 & flags) == 0) {
            dirty |= c.changedInstance(actionHandler) ? 131072 : 65536;
        }
        // 74898 is 0x12492, the value when every slot holds 2 and bit 0 is clear. Example: if only
        // the modifier changed, its slot holds 4 (0x20), bit 4 is clear, the masked value becomes
        // 0x12482, and the second argument is true.
        if (c.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            ComposeModifier layoutDirection = (ComposeModifier) c.consume(ComposeNodes.localLayoutDirection);
            // A slot value of exactly 4 means the transition instance changed. Each remembered
            // object below is then rebuilt instead of reused.
            boolean transitionChanged = (dirty & 0xe) == 4;
            Object rememberedScope = c.rememberedValue();
            EmptyMarker empty = Composer.EMPTY;
            if (transitionChanged || rememberedScope == empty) {
                rememberedScope = new SelectionHolder(transition, alignment);
                c.updateRememberedValue(rememberedScope);
            }
            SelectionHolder scope = (SelectionHolder) rememberedScope;
            Object rememberedList = c.rememberedValue();
            if (transitionChanged || rememberedList == empty) {
                // A new visible list starts with only the transition's current state.
                Object[] initialStates = {transition.state.currentState()};
                StateList initialList = new StateList();
                rememberedList = initialList;
                initialList.addAll(ArraySupport.asList(initialStates));
                c.updateRememberedValue(rememberedList);
            }
            StateList visibleStates = (StateList) rememberedList;
            Object rememberedMap = c.rememberedValue();
            if (transitionChanged || rememberedMap == empty) {
                long[] emptyGroup = ScatterDefaults.emptyGroup;
                rememberedMap = new ContentMap();
                c.updateRememberedValue(rememberedMap);
            }
            ContentMap contentMap = (ContentMap) rememberedMap;
            TransitionState state = transition.state;
            TargetState target = transition.targetState;
            // If the current state dropped out of the visible list, the list is reset to just that
            // state.
            if (!visibleStates.contains(state.currentState())) {
                visibleStates.clear();
                visibleStates.add(state.currentState());
            }
            // Once the transition has settled (current equals target), the list is trimmed back to
            // the single current state and the scope takes the latest alignment.
            if (equalsNullSafe(state.currentState(), target.getValue())) {
                if (visibleStates.size() != 1 || !equalsNullSafe(visibleStates.get(0), state.currentState())) {
                    visibleStates.clear();
                    visibleStates.add(state.currentState());
                }
                if (contentMap.size != 1 || contentMap.containsKey(state.currentState())) {
                    contentMap.clear();
                }
                scope.contentAlignment = alignment;
            }
            // A target that is not yet visible either replaces the first visible state with an
            // equal content key or is appended. Example: visible [A] and target B with a different
            // key gives [A, B]; if B's key equals A's key the list becomes [B], so content with
            // the same key is swapped in place rather than shown twice.
            if (!equalsNullSafe(state.currentState(), target.getValue())
                    && !visibleStates.contains(target.getValue())) {
                // Replace the entry with the same content key, or append the new target
                ListIterator iterator = visibleStates.listIterator();
                int foundIndex = 0;
                while (true) {
                    if (!iterator.hasNext()) {
                        foundIndex = -1;
                        break;
                    }
                    if (equalsNullSafe(contentKey.invoke(iterator.next()), contentKey.invoke(target.getValue()))) {
                        break;
                    }
                    foundIndex++;
                }
                if (foundIndex == -1) {
                    visibleStates.add(target.getValue());
                } else {
                    visibleStates.set(foundIndex, target.getValue());
                }
            }
            // If both the target and the current state already have content lambdas, the map is
            // reused. Otherwise it is rebuilt for every visible state, each lambda getting the
            // transition, its state, the spec, the scope, the visible list and the action handler.
            if (contentMap.containsKey(target.getValue()) && contentMap.containsKey(state.currentState())) {
                c.startReplaceGroup(1925931827);
                c.endGroup(false);
            } else {
                c.startReplaceGroup(1966410449);
                contentMap.clear();
                int size = visibleStates.size();
                for (int index = 0; index < size; index++) {
                    Object stateForContent = visibleStates.get(index);
                    contentMap.put(stateForContent, ModifierExtras.composableLambda(-23915175,
                            new AnimatedItemContent(transition, stateForContent, transitionSpec, scope, visibleStates,
                                    actionHandler), c));
                }
                c.endGroup(false);
            }
            // The ContentTransform is recomputed through transitionSpec only when the transition
            // segment or the scope changed.
            TransitionSegment segment = transition.segment();
            boolean scopeChanged = c.changed(scope);
            boolean specChanged = c.changed(segment) | scopeChanged;
            Object rememberedTransform = c.rememberedValue();
            if (specChanged || rememberedTransform == empty) {
                rememberedTransform = (ContentTransform) transitionSpec.invoke(scope);
                c.updateRememberedValue(rememberedTransform);
            }
            ContentTransform contentTransform = (ContentTransform) rememberedTransform;
            Transition scopeTransition = scope.transition;
            boolean scopeChangedForFlag = c.changed(scope);
            Object rememberedFlag = c.rememberedValue();
            if (scopeChangedForFlag || rememberedFlag == empty) {
                rememberedFlag = StateFactory.mutableStateOf(Boolean.FALSE);
                c.updateRememberedValue(rememberedFlag);
            }
            MutableValue animateSizeState = (MutableValue) rememberedFlag;
            MutableValue sizeTransform = StateFactory.rememberUpdatedState(contentTransform.sizeTransform, c);
            // The size-animation flag is cleared when the scope's transition is at rest and set
            // while it is moving with a non-null size transform. In any other case it keeps its
            // last value.
            if (equalsNullSafe(scopeTransition.state.currentState(), scopeTransition.targetState.getValue())) {
                animateSizeState.setValue(Boolean.FALSE);
            } else if (sizeTransform.getValue() != null) {
                animateSizeState.setValue(Boolean.TRUE);
            }
            boolean animateSize = (Boolean) animateSizeState.getValue();
            Modifier sizeModifier = ModifierCompanion.INSTANCE;
            DeferredAnimation sizeAnimation;
            // While the size animates, a deferred IntSize animation runs on the scope's transition
            // and the content is clipped to its bounds. The two replace groups with their own keys
            // keep the slot tables of the two branches apart.
            if (animateSize) {
                c.startReplaceGroup(1353077497);
                sizeAnimation = TransitionSupport.createDeferredAnimation(scope.transition,
                        VectorConverters.intSizeConverter, null, c, 0, 2);
                boolean animationChanged = c.changed(sizeAnimation);
                Object rememberedModifier = c.rememberedValue();
                if (animationChanged || rememberedModifier == empty) {
                    SizeTransform currentSizeTransform = (SizeTransform) sizeTransform.getValue();
                    rememberedModifier = ModifierExtras.clipToBounds(sizeModifier);
                    c.updateRememberedValue(rememberedModifier);
                }
                sizeModifier = (Modifier) rememberedModifier;
                c.endGroup(false);
            } else {
                c.startReplaceGroup(1353343539);
                c.endGroup(false);
                sizeAnimation = null;
            }
            // The size element receives the deferred animation, which is null when not animating,
            // together with the live size transform and the scope.
            Modifier contentModifier = modifier.then(sizeModifier.then(
                    new SizeModifierElement<>(sizeAnimation, sizeTransform, scope)));
            Object rememberedPolicy = c.rememberedValue();
            // The measure policy is remembered once with no key, so it keeps its first scope for
            // as long as this group lives.
            if (rememberedPolicy == empty) {
                rememberedPolicy = new ContentMeasurePolicy(scope);
                c.updateRememberedValue(rememberedPolicy);
            }
            ContentMeasurePolicy measurePolicy = (ContentMeasurePolicy) rememberedPolicy;
            int keyHash = Long.hashCode(c.compoundKeyHash);
            ThemeDefaults locals = c.currentCompositionLocalMap();
            Modifier materialized = ComposeRuntimeSupport.materialize(c, contentModifier);
            NodeFactory factory = NodeSetters.constructor;
            c.startReusableNode();
            // Standard node emission: a new layout node is created while inserting, otherwise the
            // existing one is reused, and then the measure policy, locals, key hash and modifier
            // are applied to it in that order.
            if (c.inserting) {
                c.createNode(factory);
            } else {
                c.useNode();
            }
            UpdaterSupport.update(c, NodeSetters.setMeasurePolicy, measurePolicy);
            UpdaterSupport.update(c, NodeSetters.setLocals, locals);
            UpdaterSupport.updateCompositeKeyHash(c, keyHash, NodeSetters.setCompositeKeyHash);
            UpdaterSupport.runAction(c, NodeSetters.onDeactivated);
            UpdaterSupport.update(c, NodeSetters.setModifier, materialized);
            c.startReplaceGroup(-860173498);
            int visibleCount = visibleStates.size();
            for (int index = 0; index < visibleCount; index++) {
                Object stateForContent = visibleStates.get(index);
                // Keying each movable group by contentKey lets content keep its state when the
                // visible list is reordered or when an entry is replaced by a state with the same
                // key.
                c.startMovableGroup(-2026002954, 0, contentKey.invoke(stateForContent), null);
                Function2Block itemContent = (Function2Block) contentMap.get(stateForContent);
                // A state with no content lambda still opens and closes its replace group, so the
                // group structure stays balanced.
                if (itemContent == null) {
                    c.startReplaceGroup(1618454323);
                } else {
                    c.startReplaceGroup(-2026001778);
                    itemContent.invoke(c, 0);
                }
                c.endGroup(false);
                c.endGroup(false);
            }
            c.endGroup(false);
            c.endGroup(true);
        } else {
            c.skipToGroupEnd();
        }

        // endRestartGroup returns null when nothing in this group can be recomposed on its own.
        // Otherwise the update block calls this function again with the same arguments and flags.
        Composition yc = c.endRestartGroup();
        if (yc != null) {
            yc.updateBlock = new RenderChatViewContentAction(transition, modifier, transitionSpec, alignment,
                    contentKey, actionHandler, flags);
        }
    }

    /**
     * Builds a resting float animation state at value 0. Bit 2 of defaults replaces the given
     * velocity with 0. Both frame timestamps are Long.MIN_VALUE and the running flag is false.
     */
    public static AnimState floatAnimationState(int defaults, float initialVelocity) {
        float velocity = (defaults & 2) != 0 ? 0.0F : initialVelocity;
        return new AnimState(VectorConverters.floatConverter, Float.valueOf(0.0F), new FloatVector(velocity),
                Long.MIN_VALUE, Long.MIN_VALUE, false);
    }

    /**
     * Registers a back-press callback with the current dispatcher owner. The callback is created
     * once, and its enabled flag follows recompositions through a side effect.
     */
    public static final void BackHandler(boolean enabled, Action0 onBack, ViewModel c, int flags) {
        c.startRestartGroup(-361453782);
        // The body is skipped only when both parameter slots report no change, the caller's flags
        // agree, and the composer is skipping.
        if ((((c.changedBoolean(enabled) ? 4 : 2) | flags | (c.changed(onBack) ? 32 : 16)) & 0x5b) == 18
                && c.isSkipping()) {
            c.skipToGroupEnd();
        } else {
            // Holding onBack in updated state lets the long-lived callback call the latest lambda
            // without being recreated on each recomposition.
            MutableValue currentOnBack = StateFactory.rememberUpdatedState(onBack, c);
            c.startReplaceableGroup(-3687241);
            Object rememberedCallback = c.rememberedValue();
            EmptyMarker empty = Composer.EMPTY;
            if (rememberedCallback == empty) {
                rememberedCallback = new BackCallback(enabled, currentOnBack);
                c.updateRememberedValue(rememberedCallback);
            }
            c.endGroup(false);
            BackCallback callback = (BackCallback) rememberedCallback;
            Boolean enabledValue = enabled;
            c.startReplaceableGroup(-3686552);
            boolean callbackChanged = c.changed(callback);
            boolean changed = c.changed(enabledValue) | callbackChanged;
            Object rememberedEffect = c.rememberedValue();
            // The effect object is rebuilt whenever the callback or the enabled value changes.
            // sideEffect applies it after each successful composition, so the callback's enabled
            // state is never set from a composition that is later dropped.
            if (changed || rememberedEffect == empty) {
                rememberedEffect = new EnableCallbackEffect(callback, enabled);
                c.updateRememberedValue(rememberedEffect);
            }
            c.endGroup(false);
            EffectSupport.sideEffect((Action0) rememberedEffect, c);
            BackDispatcherOwner owner = BackDispatcherLocals.currentOwner(c);
            // Without a dispatcher owner in the composition locals the missing owner is reported
            // and the method returns before any callback is registered.
            if (owner == null) {
                Errors.illegalState("No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner");
                return;
            }
            BackDispatcher dispatcher = owner.dispatcher();
            Object lifecycleOwner = c.consume(
                    AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
            // The disposable effect is keyed on both the lifecycle owner and the dispatcher, so a
            // change to either one disposes the old registration and registers the callback again.
            EffectSupport.disposableEffectTwoKeys(lifecycleOwner, dispatcher,
                    new BackHandlerEffect(dispatcher, lifecycleOwner, callback, (byte) 1), c);
        }
        Composition yc = c.endRestartGroup();
        if (yc == null) {
            return;
        }
        yc.updateBlock = new BackHandlerRestart(enabled, onBack, flags, (byte) 0);
    }

    /**
     * Shows one dialog for each back-stack entry whose lifecycle has reached at least STARTED, or
     * for every entry in inspection mode. Dismissing a dialog goes through the navigator, and
     * entries whose dialogs are finished are collected in a shared list that a launched effect
     * handles.
     */
    public static final void DialogHost(DialogNavigator navigator, ViewModel c, int flags) {
        c.startRestartGroup(294589392);
        int dirty = flags | (c.changed(navigator) ? 4 : 2);
        // The skip needs the navigator slot to read 2 and bit 0 to be clear, and the composer must
        // be skipping.
        if ((dirty & 3) != 2 || !c.isSkipping()) {
            SaveableStateHolder saveableStateHolder = SaveableSupport.rememberSaveableStateHolder(c);
            StateFlowValue backStackFlow = navigator.state().backStack;
            Object initialBackStack = backStackFlow.getValue();
            // Collecting the back-stack flow as state makes a new list recompose this function.
            StateValue backStack = UpdaterSupport.collectAsState(backStackFlow, initialBackStack, c, 0, 0);
            Iterable entries = (List) backStack.getValue();
            boolean inspectionMode = (Boolean) c.consume(InspectionLocals.inspectionMode);
            boolean entriesChanged = c.changed(entries);
            Object rememberedVisible = c.rememberedValue();
            EmptyMarker empty = Composer.EMPTY;
            // The visible list is rebuilt from scratch only when the entries list changes. Entries
            // below STARTED are left out, so a dialog appears only after its entry has started.
            if (entriesChanged || rememberedVisible == empty) {
                StateList visible = new StateList();
                rememberedVisible = visible;
                ArrayList startedEntries = new ArrayList<>();
                for (Object item : entries) {
                    BackStackEntry entry = (BackStackEntry) item;
                    if (inspectionMode || entry.lifecycle.currentState.compareTo(LifecycleState.STARTED) >= 0) {
                        startedEntries.add(item);
                    }
                }
                visible.addAll(startedEntries);
                c.updateRememberedValue(rememberedVisible);
            }
            StateList dialogBackStack = (StateList) rememberedVisible;
            // Installs the lifecycle observers for each back-stack entry, using the dialog list
            // built above and the full back stack.
            renderUnreadBadges(dialogBackStack, (List) backStack.getValue(), c, 0);
            StateFlowValue transitionsFlow = navigator.state().transitionsInProgress;
            StateValue transitionsInProgress = UpdaterSupport.collectAsState(transitionsFlow,
                    transitionsFlow.getValue(), c, 0, 0);
            // The disposal list is remembered with no key, so it survives recompositions and is
            // shared by every dialog's content and by the transitions effect.
            Object rememberedDisposals = c.rememberedValue();
            if (rememberedDisposals == empty) {
                rememberedDisposals = new StateList();
                c.updateRememberedValue(rememberedDisposals);
            }
            StateList dialogsToDispose = (StateList) rememberedDisposals;
            c.startReplaceGroup(1361037007);
            ListIterator iterator = dialogBackStack.listIterator();
            while (iterator.hasNext()) {
                BackStackEntry entry = (BackStackEntry) iterator.next();
                NavDestination destination = entry.destination;
                DialogDestination dialogDestination = (DialogDestination) destination;
                // The dismiss action is rebuilt when the navigator slot reads changed or the entry
                // instance changed, so each dialog dismisses its own entry.
                boolean changed = (dirty & 0xe) == 4 | c.changedInstance(entry);
                Object rememberedDismiss = c.rememberedValue();
                if (changed || rememberedDismiss == empty) {
                    rememberedDismiss = new DismissDialogAction(navigator, entry, (byte) 4);
                    c.updateRememberedValue(rememberedDismiss);
                }
                ComposeRuntimeSupport.showDialog((Action0) rememberedDismiss, dialogDestination.dialogProperties,
                        ModifierExtras.composableLambda(1129586364, new DialogContent(entry, navigator,
                                saveableStateHolder, dialogsToDispose, dialogDestination), c), c, 384);
            }
            c.endGroup(false);
            Set transitions = (Set) transitionsInProgress.getValue();
            // The effect is recreated when the transitions state or the navigator changes.
            // launchedEffect is keyed on the current transitions set and the disposal list, so a
            // new set of transitions restarts it.
            boolean effectChanged = c.changed(transitionsInProgress) | (dirty & 0xe) == 4;
            Object rememberedEffect = c.rememberedValue();
            if (effectChanged || rememberedEffect == empty) {
                DialogTransitionsEffect effect = new DialogTransitionsEffect(transitionsInProgress, navigator,
                        dialogsToDispose, null, (byte) 0);
                c.updateRememberedValue(effect);
                rememberedEffect = effect;
            }
            EffectSupport.launchedEffect(transitions, dialogsToDispose, (Function2Block) rememberedEffect, c);
        } else {
            c.skipToGroupEnd();
        }
        Composition yc = c.endRestartGroup();
        if (yc != null) {
            yc.updateBlock = new DialogHostRestart(navigator, flags, (byte) 6);
        }
    }

    /**
     * Draws a full-width row chip with a leading icon box and a label that fills the rest. The
     * chip scales down while pressed and calls onClick when clicked. Bit 4 of defaults selects the
     * default modifier and bit 16 selects ChipStyle.Ghost. textStyle is never read;
     * AppTextStyles.chipTextStyle is always used when the body runs.
     */
    public static final void ActionChip(String label, Action0 onClick, Modifier modifier, IconVector icon,
                                        ChipStyle style, TextStyle textStyle, ViewModel c, int flags, int defaults) {
        c.startRestartGroup(-895389892);
        int dirty;
        if ((flags & 6) == 0) {
            dirty = (c.changed(label) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= c.changedInstance(onClick) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            // A defaulted parameter gets both bits of its slot set, so it is treated as static and
            // never compared.
            dirty |= 0x180;
            currentModifier = modifier;
        } else if ((flags & 0x180) == 0) {
            currentModifier = modifier;
            dirty |= c.changed(modifier) ? 256 : 128;
        } else {
            currentModifier = modifier;
        }
        if ((flags & 0xc00) == 0) {
            dirty |= c.changed(icon) ? 2048 : 1024;
        }
        int styleDefault = defaults & 0x10;
        if (styleDefault != 0) {
            dirty |= 0x6000;
        } else if ((flags & 0x6000) == 0) {
            // The style is compared by ordinal, with -1 standing for null, so two different
            // null-versus-value cases cannot look equal.
            dirty |= c.changedInt(style == null ? -1 : style.ordinal()) ? 16384 : 8192;
        }
        // The text-style slot is always forced to static, so it never triggers recomposition on
        // its own.
        int dirtyAll = dirty | 0x30000;
        TextStyle currentTextStyle;
        ChipStyle currentStyle;
        if (c.shouldExecute(dirtyAll & 1, (dirtyAll & 0x12493) != 74898)) {
            Modifier defaultModifier = ModifierCompanion.INSTANCE;
            if (modifierDefault != 0) {
                currentModifier = defaultModifier;
            }
            if (styleDefault != 0) {
                currentStyle = ChipStyle.Ghost;
            } else {
                currentStyle = style;
            }
            currentTextStyle = AppTextStyles.chipTextStyle;
            Object rememberedSource = c.rememberedValue();
            EmptyMarker empty = Composer.EMPTY;
            if (rememberedSource == empty) {
                rememberedSource = new ResultCallback();
                c.updateRememberedValue(rememberedSource);
            }
            ResultCallback interactionSource = (ResultCallback) rememberedSource;
            StateValue pressed = MessageMapper.collectIsPressed(interactionSource, c);
            boolean animationsEnabled = SaveableSupport.animationsEnabled(c);
            // The scale target is 0.97 while pressed and 1.0 otherwise, reached by a 90 ms tween.
            // With animations disabled the scale stays at 1.0 whatever the press state.
            StateValue animatedScale = Transitions.animateFloatAsState(
                    ((Boolean) pressed.getValue()).booleanValue() ? 0.97F : 1.0F,
                    ComposeRuntimeSupport.tween(90, 6, null), "actionPress", c);
            float scale;
            if (animationsEnabled) {
                scale = ((Number) animatedScale.getValue()).floatValue();
            } else {
                scale = 1.0F;
            }
            int ordinal = currentStyle.ordinal();
            long textColor;
            long background;
            long borderColor;
            float borderWidth;
            // Ordinal 0 gives a solid chip: foreground fill, background-colored text and a 2-wide
            // border in the fill color. Ordinal 1 gives a transparent chip with foreground text
            // and a 1-wide ghost border. Any other ordinal is reported as an unmatched branch and
            // the method returns.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    WhenErrors.noWhenBranchMatched();
                    return;
                }
                background = ColorUtils.transparent;
                textColor = AppColors.foreground;
                borderColor = AppColors.ghostBorder;
                borderWidth = 1.0F;
            } else {
                background = AppColors.foreground;
                textColor = AppColors.background;
                borderWidth = 2.0F;
                borderColor = background;
            }
            // The chip fills the width with a minimum height of 44; the width bound is passed as
            // NaN.
            Modifier sized = ShapeHelper.sizeIn(currentModifier.then(ShapeHelper.fillMaxWidth), Float.NaN, 44.0F);
            boolean scaleChanged = c.changedFloat(scale);
            Object rememberedLayer = c.rememberedValue();
            if (scaleChanged || rememberedLayer == empty) {
                rememberedLayer = new ScaleLayerBlock(scale, (byte) 4);
                c.updateRememberedValue(rememberedLayer);
            }
            // The modifiers apply in order: scale layer, rounded fill, rounded border, clickable
            // with the shared interaction source, then padding of 20 by 14. The padding is
            // therefore inside the clickable and bordered area.
            Modifier chipModifier = PaddingSupport.padding(ClickSupport.clickableWithSource(EffectSupport.border(
                    ModifierNodeKt.background(EffectSupport.graphicsLayer(sized, (Function4id) rememberedLayer),
                            background, Shapes.rounded(14.0F)), borderWidth, borderColor, Shapes.rounded(14.0F)),
                    interactionSource, null, false, null, onClick, 28), 20.0F, 14.0F);
            VerticalAlignment centerVertically = JobKey.centerVertically;
            RowPolicy rowPolicy = RowSupport.rowMeasurePolicy(
                    new SpacedArrangement(14.0F, true, new LambdaOps((byte) 2)), centerVertically, c, 54);
            int keyHash = Long.hashCode(c.compoundKeyHash);
            ThemeDefaults locals = c.currentCompositionLocalMap();
            Modifier materialized = ComposeRuntimeSupport.materialize(c, chipModifier);
            NodeFactory factory = NodeSetters.constructor;
            c.startReusableNode();
            if (c.inserting) {
                c.createNode(factory);
            } else {
                c.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            UpdaterSupport.update(c, setMeasurePolicy, rowPolicy);
            NodeSetter setLocals = NodeSetters.setLocals;
            UpdaterSupport.update(c, setLocals, locals);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = NodeSetters.setCompositeKeyHash;
            UpdaterSupport.updateCompositeKeyHash(c, keyHashValue, setKeyHash);
            NodeAction onDeactivated = NodeSetters.onDeactivated;
            UpdaterSupport.runAction(c, onDeactivated);
            NodeSetter setModifier = NodeSetters.setModifier;
            UpdaterSupport.update(c, setModifier, materialized);
            Modifier iconBoxSize = ShapeHelper.size(defaultModifier, 34.0F);
            ChipStyle primary = ChipStyle.Primary;
            long iconBackground;
            // The icon box uses a 12 percent alpha background tint for Primary and a separate
            // ghost background otherwise. The icon tint follows the same split.
            if (currentStyle == primary) {
                iconBackground = ColorUtils.withAlpha(0.12F, AppColors.background);
            } else {
                iconBackground = AppColors.ghostIconBackground;
            }
            Modifier iconBox = ModifierNodeKt.background(iconBoxSize, iconBackground, Shapes.rounded(9.0F));
            BoxPolicy boxPolicy = BoxSupport.boxMeasurePolicy(JobKey.center, false);
            int boxKeyHash = Long.hashCode(c.compoundKeyHash);
            ThemeDefaults boxLocals = c.currentCompositionLocalMap();
            Modifier boxMaterialized = ComposeRuntimeSupport.materialize(c, iconBox);
            c.startReusableNode();
            if (c.inserting) {
                c.createNode(factory);
            } else {
                c.useNode();
            }
            UpdaterSupport.update(c, setMeasurePolicy, boxPolicy);
            UpdaterSupport.update(c, setLocals, boxLocals);
            StringSupport.applyCompositeKeyHash(boxKeyHash, c, setKeyHash, c, onDeactivated);
            UpdaterSupport.update(c, setModifier, boxMaterialized);
            IconSupport.icon(icon, null, ShapeHelper.size(defaultModifier, 18.0F),
                    currentStyle == primary ? AppColors.background : AppColors.textSecondary, c,
                    dirtyAll >> 9 & 0xe | 0x1b0);
            c.endGroup(true);
            // The weight modifier with fill true makes the label take all the width left after the
            // icon box and the 14-wide spacing.
            TextSupport.text(label, new WeightModifier(1.0F, true), textColor, 0L, 0L, null, 0L, 0, false, 0, 0,
                    currentTextStyle, c, dirtyAll & 0xe, dirtyAll << 6 & 0x1c00000, 131064);
            c.endGroup(true);
        } else {
            // When skipped, the passed style and text style are kept, so the restart block calls
            // again with the caller's values.
            c.skipToGroupEnd();
            currentStyle = style;
            currentTextStyle = textStyle;
        }
        Composition yc = c.endRestartGroup();
        if (yc != null) {
            yc.updateBlock = new ActionChipRestart(label, onClick, currentModifier, icon, currentStyle,
                    currentTextStyle, flags, defaults);
        }
    }

    /**
     * Draws a single label with fixed styling. Only the text slot is compared: the other
     * parameters are forced static, and color, maxLines and overflow are overwritten before use.
     */
    public static final void LabelText(String text, Modifier modifier, long color, int maxLines, int overflow,
                                       ViewModel c, int flags) {
        c.startRestartGroup(1090215915);
        // 0x6db0 sets both bits in the modifier, color, maxLines and overflow slots, so the skip
        // check (0x2493 against 9362) depends only on the text and bit 0.
        int dirty = flags | (c.changed(text) ? 4 : 2) | 0x6db0;
        Modifier currentModifier;
        if (c.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            color = AppColors.foreground;
            TextStyle style = ((Typography) c.consume(TypographyLocals.localTypography)).labelStyle;
            ScaleLayerBlock layer = new ScaleLayerBlock(-1.2F, (byte) 3);
            ModifierCompanion defaultModifier = ModifierCompanion.INSTANCE;
            TextSupport.text(text, EffectSupport.graphicsLayer(defaultModifier, layer), color, 0L, 0L, null, 0L, 1,
                    false, Integer.MAX_VALUE, 0, style, c, dirty & 0x38e, 24960, 110584);
            // The restart block receives these overwritten values, so later recompositions pass
            // the fixed color, line limit and overflow instead of the caller's.
            overflow = 1;
            maxLines = Integer.MAX_VALUE;
            currentModifier = defaultModifier;
        } else {
            c.skipToGroupEnd();
            currentModifier = modifier;
        }
        Composition yc = c.endRestartGroup();
        if (yc != null) {
            yc.updateBlock = new LabelTextRestart(text, currentModifier, color, maxLines, overflow, flags);
        }
    }

    /**
     * Draws a top-aligned row with a fixed caption and, when the subtitle has non-blank text, the
     * subtitle. Both texts align on the first baseline, so texts of different sizes share one
     * baseline.
     */
    public static final void GreetingHeader(String subtitle, Modifier modifier, ViewModel c, int flags) {
        c.startRestartGroup(-1448351132);
        int dirty = flags | (c.changed(subtitle) ? 4 : 2) | 0x30;
        Modifier currentModifier;
        if (c.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            VerticalAlignment top = JobKey.topAlignment;
            RowPolicy rowPolicy = RowSupport.rowMeasurePolicy(
                    new SpacedArrangement(8.0F, true, new LambdaOps((byte) 2)), top, c, 54);
            int keyHash = Long.hashCode(c.compoundKeyHash);
            ThemeDefaults locals = c.currentCompositionLocalMap();
            ModifierCompanion defaultModifier = ModifierCompanion.INSTANCE;
            Modifier materialized = ComposeRuntimeSupport.materialize(c, defaultModifier);
            NodeFactory factory = NodeSetters.constructor;
            c.startReusableNode();
            if (c.inserting) {
                c.createNode(factory);
            } else {
                c.useNode();
            }
            UpdaterSupport.update(c, NodeSetters.setMeasurePolicy, rowPolicy);
            UpdaterSupport.update(c, NodeSetters.setLocals, locals);
            UpdaterSupport.updateCompositeKeyHash(c, keyHash, NodeSetters.setCompositeKeyHash);
            UpdaterSupport.runAction(c, NodeSetters.onDeactivated);
            UpdaterSupport.update(c, NodeSetters.setModifier, materialized);
            AlignmentLineRef baseline = RowAlignments.baseline;
            SmallCaption("MERHABA", new AlignedModifier(baseline), c, 6, 0);
            // Separate replace-group keys for the shown and the hidden subtitle keep the composer
            // from matching slots across the two branches when the subtitle turns blank or
            // non-blank.
            if (!StringChecks.isBlank(subtitle)) {
                c.startReplaceGroup(-861520662);
                TextStyle style = ((Typography) c.consume(TypographyLocals.localTypography)).subtitleStyle;
                long color = AppColors.foreground;
                TextSupport.text(subtitle, new AlignedModifier(baseline), color, 0L, 0L, null, 0L, 2, false, 1, 0,
                        style, c, dirty & 0xe | 0x180, 24960, 110584);
            } else {
                c.startReplaceGroup(-867660894);
            }
            c.endGroup(false);
            c.endGroup(true);
            currentModifier = defaultModifier;
        } else {
            c.skipToGroupEnd();
            currentModifier = modifier;
        }
        Composition yc = c.endRestartGroup();
        if (yc != null) {
            yc.updateBlock = new TextRowRestart(subtitle, currentModifier, flags, (byte) 5);
        }
    }

    /**
     * Draws one line of small secondary-colored text. Bit 2 of defaults replaces the modifier with
     * the empty Modifier.Companion.
     */
    public static final void SmallCaption(String text, Modifier modifier, ViewModel c, int flags, int defaults) {
        c.startRestartGroup(1226815578);
        int modifierDefault = defaults & 2;
        int dirty;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty = flags | 0x30;
            currentModifier = modifier;
        } else {
            currentModifier = modifier;
            dirty = flags | (c.changed(modifier) ? 32 : 16);
        }
        if (c.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            if (modifierDefault != 0) {
                currentModifier = ModifierCompanion.INSTANCE;
            }
            TextStyle style = AppTextStyles.smallLabelStyle;
            TextSupport.text(text, currentModifier, AppColors.textSecondary, 0L, 0L, null, 0L, 0, false, 0, 0, style,
                    c, 0x186 | dirty & 0x70, 12582912, 131064);
        } else {
            c.skipToGroupEnd();
        }
        Composition yc = c.endRestartGroup();
        if (yc != null) {
            yc.updateBlock = new SmallCaptionRestart(text, currentModifier, flags, defaults);
        }
    }

    /**
     * Fills the available space with a centered column holding a title, an 8-high spacer and a
     * hint line drawn by SecondaryText. The modifier slot is forced static and the passed modifier
     * is not used.
     */
    public static final void EmptyChatPlaceholder(Modifier modifier, ViewModel c, int flags) {
        c.startRestartGroup(100736439);
        int dirty = flags | 6;
        Modifier currentModifier;
        if (c.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Icons7 fillMaxSize = ShapeHelper.fillMaxSize;
            HorizontalAlignment centerHorizontally = JobKey.centerHorizontally;
            ColumnPolicy columnPolicy = ColumnSupport.columnMeasurePolicy(Alignments.centerArrangement,
                    centerHorizontally, c, 54);
            int keyHash = Long.hashCode(c.compoundKeyHash);
            ThemeDefaults locals = c.currentCompositionLocalMap();
            Modifier materialized = ComposeRuntimeSupport.materialize(c, fillMaxSize);
            NodeFactory factory = NodeSetters.constructor;
            c.startReusableNode();
            if (c.inserting) {
                c.createNode(factory);
            } else {
                c.useNode();
            }
            UpdaterSupport.update(c, NodeSetters.setMeasurePolicy, columnPolicy);
            UpdaterSupport.update(c, NodeSetters.setLocals, locals);
            UpdaterSupport.updateCompositeKeyHash(c, keyHash, NodeSetters.setCompositeKeyHash);
            UpdaterSupport.runAction(c, NodeSetters.onDeactivated);
            UpdaterSupport.update(c, NodeSetters.setModifier, materialized);
            TextStyle titleStyle = AppTextStyles.typography.subtitleStyle;
            TextSupport.text("Bir sohbet se\u00e7in", null, AppColors.foreground, 0L, 0L, null, 0L, 0, false, 0, 0,
                    titleStyle, c, 6, 0, 131066);
            currentModifier = ModifierCompanion.INSTANCE;
            Spacers.spacer(c, ShapeHelper.height(currentModifier, 8.0F));
            // Passing 2 as defaults lets SecondaryText use its default modifier while the hint
            // style given here replaces its default style.
            SecondaryText("Soldaki listeden bir ki\u015fiyi se\u00e7 ve yazmaya ba\u015fla.", null,
                    AppTextStyles.hintTextStyle, c, 6, 2);
            c.endGroup(true);
        } else {
            c.skipToGroupEnd();
            currentModifier = modifier;
        }
        Composition yc = c.endRestartGroup();
        if (yc != null) {
            yc.updateBlock = new PlaceholderRestart(currentModifier, flags, (byte) 2);
        }
    }

    /**
     * Parameters use two dirty words. dirty holds selectedSection through onHeaderClick in 3-bit
     * groups from bit 1 up. dirty1 holds the two footer actions, and the modifier group is always
     * static.
     */
    public static final void ChatSidebar(SidebarSection selectedSection, String title, String subtitle,
                                         int badgeCount, ChatListState chatList, Long selectedChatId,
                                         Function4id onChatSelected, Action0 onBadgeClick,
                                         Function4id onSectionSelected, Action0 onHeaderClick,
                                         Action0 onFooterPrimary, Action0 onFooterSecondary, Modifier modifier,
                                         ViewModel c, int flags) {
        // Each header, counter and list call below gets dirty bits shifted so their slots line up
        // with that callee's own parameter order. Example: for ChatList, dirty >> 12 & 0xe moves
        // chatList from bits 13-15 to slot 1, dirty >> 15 & 0x70 moves onChatSelected from bits
        // 19-21 to slot 2, and (dirty >> 9) & 0x380 moves selectedChatId from bits 16-18 to slot
        // 3.
        c.startRestartGroup(-631111215);
        int dirty;
        if ((flags & 6) == 0) {
            dirty = (c.changed(selectedSection) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= c.changed(title) ? 32 : 16;
        }
        if ((flags & 0x180) == 0) {
            dirty |= c.changed(subtitle) ? 256 : 128;
        }
        if ((flags & 0xc00) == 0) {
            dirty |= c.changedInt(badgeCount) ? 2048 : 1024;
        }
        if ((flags & 0x6000) == 0) {
            dirty |= c.changedInstance(chatList) ? 16384 : 8192;
        }
        if ((0x30000 & flags) == 0) {
            dirty |= c.changed(selectedChatId) ? 131072 : 65536;
        }
        if ((0x180000 & flags) == 0) {
            dirty |= c.changedInstance(onChatSelected) ? 1048576 : 524288;
        }
        if ((flags & 0xc00000) == 0) {
            dirty |= c.changedInstance(onBadgeClick) ? 8388608 : 4194304;
        }
        if ((flags & 0x6000000) == 0) {
            dirty |= c.changedInstance(onSectionSelected) ? 67108864 : 33554432;
        }
        if ((flags & 0x30000000) == 0) {
            dirty |= c.changedInstance(onHeaderClick) ? 536870912 : 268435456;
        }
        // The second dirty word is always computed from the composer, and 0x180 marks its modifier
        // slot static.
        int dirty1 = (c.changedInstance(onFooterPrimary) ? 4 : 2) | (c.changedInstance(onFooterSecondary) ? 32 : 16)
                | 0x180;
        // The body runs if any of the ten slots in the first word or either footer slot in the
        // second word lacks the unchanged pattern.
        if (c.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x93) != 146)) {
            ModifierCompanion defaultModifier = ModifierCompanion.INSTANCE;
            Modifier backgroundModifier = ModifierNodeKt.background(
                    ShapeHelper.fixedWidth(defaultModifier).then(ShapeHelper.fillMaxHeight), AppColors.background,
                    ComposeSupport.rectangleShape);
            long dividerColor = AppColors.divider;
            // The modifier variable is set to Modifier.Companion here and handed to the restart
            // block, while the column itself is built from its own fixed-width, full-height chain.
            modifier = defaultModifier;
            // The divider is drawn as a dashed decoration with 6-long dashes and 6-long gaps, and
            // then the system-bar insets are applied as padding.
            Modifier bordered = ModifierExtras.drawDecoration(backgroundModifier,
                    new DashedBorder(dividerColor, new float[]{6.0F, 6.0F}));
            WeakHashMap insetsViews = WindowInsetsHolder.viewMap;
            Modifier padded = EmptyPlaceholder.windowInsetsPadding(bordered,
                    InsetsSupport.currentInsets(c).systemBars);
            VerticalArrangement top = Alignments.topArrangement;
            HorizontalAlignment start = JobKey.startAlignment;
            ColumnPolicy columnPolicy = ColumnSupport.columnMeasurePolicy(top, start, c, 0);
            int keyHash = Long.hashCode(c.compoundKeyHash);
            ThemeDefaults locals = c.currentCompositionLocalMap();
            Modifier materialized = ComposeRuntimeSupport.materialize(c, padded);
            NodeFactory factory = NodeSetters.constructor;
            c.startReusableNode();
            if (c.inserting) {
                c.createNode(factory);
            } else {
                c.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            UpdaterSupport.update(c, setMeasurePolicy, columnPolicy);
            NodeSetter setLocals = NodeSetters.setLocals;
            UpdaterSupport.update(c, setLocals, locals);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = NodeSetters.setCompositeKeyHash;
            UpdaterSupport.updateCompositeKeyHash(c, keyHashValue, setKeyHash);
            NodeAction onDeactivated = NodeSetters.onDeactivated;
            UpdaterSupport.runAction(c, onDeactivated);
            NodeSetter setModifier = NodeSetters.setModifier;
            UpdaterSupport.update(c, setModifier, materialized);
            // dirty >> 3 & 0x7e moves the title and subtitle slots down to slots 1 and 2, and
            // dirty >> 21 & 0x380 moves onHeaderClick from bits 28-30 to slot 3.
            SidebarParts.header(title, subtitle, onHeaderClick, c, dirty >> 3 & 0x7e | dirty >> 21 & 0x380);
            Modifier sectionPadding = PaddingSupport.padding(ShapeHelper.fillMaxWidth, 20.0F, 12.0F);
            ColumnPolicy sectionPolicy = ColumnSupport.columnMeasurePolicy(
                    new SpacedArrangement(10.0F, true, new LambdaOps((byte) 2)), start, c, 6);
            int sectionKeyHash = Long.hashCode(c.compoundKeyHash);
            ThemeDefaults sectionLocals = c.currentCompositionLocalMap();
            Modifier sectionMaterialized = ComposeRuntimeSupport.materialize(c, sectionPadding);
            c.startReusableNode();
            if (c.inserting) {
                c.createNode(factory);
            } else {
                c.useNode();
            }
            UpdaterSupport.update(c, setMeasurePolicy, sectionPolicy);
            UpdaterSupport.update(c, setLocals, sectionLocals);
            StringSupport.applyCompositeKeyHash(sectionKeyHash, c, setKeyHash, c, onDeactivated);
            UpdaterSupport.update(c, setModifier, sectionMaterialized);
            int shifted = dirty >> 9;
            // dirty >> 9 & 0xe moves badgeCount to slot 1 and dirty >> 18 & 0x70 moves
            // onBadgeClick from bits 22-24 to slot 2.
            SidebarParts.CounterButton(badgeCount, onBadgeClick, null, c, shifted & 0xe | dirty >> 18 & 0x70);
            c.startReplaceGroup(921397949);
            EntryList allSections = SidebarSection.entries;
            ArrayList sections = new ArrayList<>();
            Iterator sectionIterator = allSections.iterator();
            while (sectionIterator.hasNext()) {
                Object entry = sectionIterator.next();
                // The Profile section is left out of the chip list; every other section gets a
                // chip in the order of SidebarSection.entries.
                if ((SidebarSection) entry == SidebarSection.Profile) {
                    continue;
                }
                sections.add(entry);
            }
            int size = sections.size();
            int index = 0;
            while (index < size) {
                Object item = sections.get(index);
                index++;
                SidebarSection section = (SidebarSection) item;
                String sectionTitle = section.title;
                IconVector sectionIcon = section.icon;
                // 67108864 is 4 shifted into the onSectionSelected slot. The per-section click
                // action is rebuilt when that callback changed or the section's ordinal differs
                // from the one stored at this slot.
                boolean changed = (dirty & 0xe000000) == 67108864 | c.changedInt(section.ordinal());
                Object rememberedClick = c.rememberedValue();
                if (changed || rememberedClick == Composer.EMPTY) {
                    rememberedClick = new SectionClickAction(onSectionSelected, section, (byte) 1);
                    c.updateRememberedValue(rememberedClick);
                }
                // 36 sets defaults bits 4 and 32, so ActionChip uses its default modifier. The
                // chip for the selected section is Primary and every other chip is Ghost.
                ActionChip(sectionTitle, (Action0) rememberedClick, null, sectionIcon,
                        section == selectedSection ? ChipStyle.Primary : ChipStyle.Ghost, null, c, 0, 36);
            }
            c.endGroup(false);
            c.endGroup(true);
            // A weight of 1 with fill lets the chat list take all the height between the section
            // chips and the footer.
            SidebarParts.ChatList(chatList, onChatSelected, selectedChatId, new WeightModifier(1.0F, true), c,
                    dirty >> 12 & 0xe | dirty >> 15 & 0x70 | shifted & 0x380);
            SidebarParts.footer(onFooterPrimary, onFooterSecondary, c, dirty1 & 0x7e);
            c.endGroup(true);
        } else {
            c.skipToGroupEnd();
        }
        Modifier currentModifier = modifier;
        Composition yc = c.endRestartGroup();
        if (yc != null) {
            yc.updateBlock = new SidebarRestart(selectedSection, title, subtitle, badgeCount, chatList,
                    selectedChatId, onChatSelected, onBadgeClick, onSectionSelected, onHeaderClick, onFooterPrimary,
                    onFooterSecondary, currentModifier, flags);
        }
    }

    /**
     * Draws a rounded tile with a centered title and subtitle. Selection switches the outline from
     * a solid divider border to a dashed rounded one. Bit 8 of defaults forces selected to false.
     */
    public static final void OptionTile(String title, String subtitle, Modifier modifier, boolean selected,
                                        Action0 onClick, ViewModel c, int flags, int defaults) {
        c.startRestartGroup(1655326778);
        int dirty;
        if ((flags & 6) == 0) {
            dirty = (c.changed(title) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= c.changed(subtitle) ? 32 : 16;
        }
        if ((flags & 0x180) == 0) {
            dirty |= c.changed(modifier) ? 256 : 128;
        }
        int selectedDefault = defaults & 8;
        if (selectedDefault != 0) {
            dirty |= 0xc00;
        } else if ((flags & 0xc00) == 0) {
            dirty |= c.changedBoolean(selected) ? 2048 : 1024;
        }
        if ((flags & 0x6000) == 0) {
            dirty |= c.changedInstance(onClick) ? 16384 : 8192;
        }
        if (c.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            if (selectedDefault != 0) {
                selected = false;
            }
            RoundedShape shape = Shapes.rounded(12.0F);
            ModifierCompanion defaultModifier = ModifierCompanion.INSTANCE;
            // The tile is clickable only when onClick is non-null; otherwise no click handling is
            // added.
            Modifier clickModifier = onClick != null
                    ? ClickSupport.clickable(15, onClick, defaultModifier, null, false)
                    : defaultModifier;
            // The tile keeps a minimum height of 44 and paints its background before the outline
            // and the 8-by-13 padding are added.
            Modifier tile = ModifierNodeKt.background(
                    ShapeHelper.sizeIn(modifier, Float.NaN, 44.0F).then(clickModifier), AppColors.tileBackground,
                    shape);
            Modifier outline;
            if (selected) {
                long selectionColor = AppColors.selectionBorder;
                outline = ModifierExtras.drawDecoration(defaultModifier,
                        new RoundedDashedBorder(selectionColor, 1.0F, 12.0F, new float[]{4.0F, 4.0F}));
            } else {
                outline = EffectSupport.border(defaultModifier, 1.0F, AppColors.divider, shape);
            }
            Modifier padded = PaddingSupport.padding(tile.then(outline), 8.0F, 13.0F);
            HorizontalAlignment centerHorizontally = JobKey.centerHorizontally;
            ColumnPolicy columnPolicy = ColumnSupport.columnMeasurePolicy(
                    new SpacedArrangement(5.0F, true, new LambdaOps((byte) 2)), centerHorizontally, c, 54);
            int keyHash = Long.hashCode(c.compoundKeyHash);
            ThemeDefaults locals = c.currentCompositionLocalMap();
            Modifier materialized = ComposeRuntimeSupport.materialize(c, padded);
            NodeFactory factory = NodeSetters.constructor;
            c.startReusableNode();
            if (c.inserting) {
                c.createNode(factory);
            } else {
                c.useNode();
            }
            UpdaterSupport.update(c, NodeSetters.setMeasurePolicy, columnPolicy);
            UpdaterSupport.update(c, NodeSetters.setLocals, locals);
            UpdaterSupport.updateCompositeKeyHash(c, keyHash, NodeSetters.setCompositeKeyHash);
            UpdaterSupport.runAction(c, NodeSetters.onDeactivated);
            UpdaterSupport.update(c, NodeSetters.setModifier, materialized);
            TextStyle titleStyle = AppTextStyles.tileTitleStyle;
            long titleColor = AppColors.foreground;
            TextSupport.text(title, null, titleColor, 0L, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, titleStyle,
                    c, dirty & 0xe | 0x180, 12582912, 130042);
            TextStyle subtitleStyle = AppTextStyles.tileSubtitleStyle;
            // The subtitle takes the title color when the tile is selected and the secondary color
            // otherwise. dirty >> 3 & 0xe moves the subtitle slot to the text call's first slot.
            TextSupport.text(subtitle, null, !selected ? AppColors.textSecondary : titleColor, 0L, 0L,
                    new TextAlignment(3), 0L, 0, false, 0, 0, subtitleStyle, c, dirty >> 3 & 0xe, 12582912, 130042);
            c.endGroup(true);
        } else {
            c.skipToGroupEnd();
        }
        Composition yc = c.endRestartGroup();
        if (yc != null) {
            yc.updateBlock = new OptionTileRestart(title, subtitle, modifier, selected, onClick, flags, defaults);
        }
    }

    /**
     * Draws text in the subtle color. Bit 2 of defaults uses Modifier.Companion and bit 4 uses
     * AppTextStyles.secondaryTextStyle in place of the passed arguments.
     */
    public static final void SecondaryText(String text, Modifier modifier, TextStyle style, ViewModel c, int flags,
                                           int defaults) {
        c.startRestartGroup(106141115);
        int dirty;
        if ((flags & 6) == 0) {
            dirty = (c.changed(text) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        int modifierDefault = defaults & 2;
        int dirtyAll;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirtyAll = dirty | 0x30;
            currentModifier = modifier;
        } else {
            currentModifier = modifier;
            dirtyAll = dirty | (c.changed(modifier) ? 32 : 16);
        }
        int styleDefault = defaults & 4;
        TextStyle currentStyle;
        if (styleDefault != 0) {
            dirtyAll |= 0x180;
            currentStyle = style;
        } else if ((flags & 0x180) == 0) {
            currentStyle = style;
            dirtyAll |= c.changed(style) ? 256 : 128;
        } else {
            currentStyle = style;
        }
        if (c.shouldExecute(dirtyAll & 1, (dirtyAll & 0x93) != 146)) {
            if (modifierDefault != 0) {
                currentModifier = ModifierCompanion.INSTANCE;
            }
            if (styleDefault != 0) {
                currentStyle = AppTextStyles.secondaryTextStyle;
            }
            TextSupport.text(text, currentModifier, AppColors.subtleText, 0L, 0L, null, 0L, 0, false, 0, 0,
                    currentStyle, c, dirtyAll & 0xe | 0x180 | dirtyAll & 0x70, dirtyAll << 15 & 0x1c00000, 131064);
        } else {
            c.skipToGroupEnd();
        }
        Composition yc = c.endRestartGroup();
        if (yc != null) {
            yc.updateBlock = new SecondaryTextRestart(text, currentModifier, currentStyle, flags, defaults);
        }
    }

    /**
     * Draws a bordered full-width card with a header row (pulse dot and title), a row that spreads
     * the status text and an IP badge to opposite ends, and a caption. Each inner layout node is
     * closed with endGroup(true) before the next sibling opens.
     */
    public static final void RealtimeBlockingCard(String status, Modifier modifier, ViewModel c, int flags) {
        c.startRestartGroup(-1023036842);
        // The status change bits go into the second slot, with 0x6000 marking slot 4 static. dirty
        // >> 3 & 0xe later moves them back to the first slot for the status text.
        int dirty = flags | (c.changed(status) ? 32 : 16) | 0x6000;
        Modifier currentModifier;
        if (c.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // Fill, border and padding are applied in that order, so the 19-wide padding lies
            // inside the 16-radius border.
            Modifier card = PaddingSupport.padding(EffectSupport.border(ModifierNodeKt.background(
                    ShapeHelper.fillMaxWidth, AppColors.cardBackground, Shapes.rounded(16.0F)), 1.0F,
                    AppColors.cardBorder, Shapes.rounded(16.0F)), 19.0F, 19.0F);
            ColumnPolicy columnPolicy = ColumnSupport.columnMeasurePolicy(
                    new SpacedArrangement(8.0F, true, new LambdaOps((byte) 2)), JobKey.startAlignment, c, 6);
            int keyHash = Long.hashCode(c.compoundKeyHash);
            ThemeDefaults locals = c.currentCompositionLocalMap();
            Modifier materialized = ComposeRuntimeSupport.materialize(c, card);
            NodeFactory factory = NodeSetters.constructor;
            c.startReusableNode();
            if (c.inserting) {
                c.createNode(factory);
            } else {
                c.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            UpdaterSupport.update(c, setMeasurePolicy, columnPolicy);
            NodeSetter setLocals = NodeSetters.setLocals;
            UpdaterSupport.update(c, setLocals, locals);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = NodeSetters.setCompositeKeyHash;
            UpdaterSupport.updateCompositeKeyHash(c, keyHashValue, setKeyHash);
            NodeAction onDeactivated = NodeSetters.onDeactivated;
            UpdaterSupport.runAction(c, onDeactivated);
            NodeSetter setModifier = NodeSetters.setModifier;
            UpdaterSupport.update(c, setModifier, materialized);
            VerticalAlignment centerVertically = JobKey.centerVertically;
            RowPolicy headerPolicy = RowSupport.rowMeasurePolicy(
                    new SpacedArrangement(8.0F, true, new LambdaOps((byte) 2)), centerVertically, c, 54);
            int headerKeyHash = Long.hashCode(c.compoundKeyHash);
            ThemeDefaults headerLocals = c.currentCompositionLocalMap();
            ModifierCompanion defaultModifier = ModifierCompanion.INSTANCE;
            Modifier headerMaterialized = ComposeRuntimeSupport.materialize(c, defaultModifier);
            c.startReusableNode();
            if (c.inserting) {
                c.createNode(factory);
            } else {
                c.useNode();
            }
            UpdaterSupport.update(c, setMeasurePolicy, headerPolicy);
            UpdaterSupport.update(c, setLocals, headerLocals);
            StringSupport.applyCompositeKeyHash(headerKeyHash, c, setKeyHash, c, onDeactivated);
            UpdaterSupport.update(c, setModifier, headerMaterialized);
            // Defaults 13 includes bit 4, so the pulse uses its default 2000 ms period.
            PulseDot(null, 0, 0L, c, 48, 13);
            CompositionLocalKey typographyKey = TypographyLocals.localTypography;
            TextStyle headerStyle = TextStyle.copy(((Typography) c.consume(typographyKey)).titleStyle, 0L, 0L,
                    FontVariation.semiBold, null, null, TextUnits.sp(0.45), 0L, null, 16777083);
            long secondaryColor = AppColors.textSecondary;
            TextSupport.text("Ger\u00e7ek Zamanl\u0131 Engelleme", null, secondaryColor, 0L, 0L, null, 0L, 0, false,
                    0, 0, headerStyle, c, 390, 0, 131066);
            c.endGroup(true);
            VerticalAlignment top = JobKey.topAlignment;
            RowPolicy statusPolicy = RowSupport.rowMeasurePolicy(Alignments.spaceBetween, top, c, 48);
            int statusKeyHash = Long.hashCode(c.compoundKeyHash);
            ThemeDefaults statusLocals = c.currentCompositionLocalMap();
            Modifier statusMaterialized = ComposeRuntimeSupport.materialize(c, defaultModifier);
            c.startReusableNode();
            if (c.inserting) {
                c.createNode(factory);
            } else {
                c.useNode();
            }
            UpdaterSupport.update(c, setMeasurePolicy, statusPolicy);
            UpdaterSupport.update(c, setLocals, statusLocals);
            StringSupport.applyCompositeKeyHash(statusKeyHash, c, setKeyHash, c, onDeactivated);
            UpdaterSupport.update(c, setModifier, statusMaterialized);
            TextStyle bodyStyle = ((Typography) c.consume(typographyKey)).bodyStyle;
            // The status text is drawn at 85 percent alpha of the body color; spaceBetween pushes
            // the IP badge to the far end of the row.
            TextSupport.text(status, null, ColorUtils.withAlpha(0.85F, AppColors.bodyText), 0L, 0L, null, 0L, 0,
                    false, 0, 0, bodyStyle, c, dirty >> 3 & 0xe | 0x180, 0, 131066);
            TextStyle codeStyle = ((Typography) c.consume(typographyKey)).codeStyle;
            FontFamilyRef monoFamily = AppTextStyles.monoFontFamily;
            TextStyle badgeStyle = TextStyle.copy(codeStyle, 0L, TextUnits.sp(12.8), null, null, monoFamily, 0L, 0L,
                    null, 16777181);
            TextSupport.text("IP", PaddingSupport.paddingDefaults(defaultModifier, 6.0F, 0.0F, 0.0F, 4.0F, 6),
                    secondaryColor, 0L, 0L, null, 0L, 0, false, 0, 0, badgeStyle, c, 438, 0, 131064);
            c.endGroup(true);
            TextStyle captionStyle = ((Typography) c.consume(typographyKey)).captionStyle;
            TextSupport.text("Her zaman engellenmi\u015f k\u00f6t\u00fc ama\u00e7l\u0131 IP adresleri", null,
                    AppColors.mutedText, 0L, 0L, null, 0L, 0, false, 0, 0, captionStyle, c, 390, 0, 131066);
            c.endGroup(true);
            currentModifier = defaultModifier;
        } else {
            c.skipToGroupEnd();
            currentModifier = modifier;
        }
        Composition yc = c.endRestartGroup();
        if (yc != null) {
            yc.updateBlock = new TextRowRestart(status, currentModifier, flags, (byte) 4);
        }
    }

    /**
     * Draws a clickable card that calls onCopy. It shows a header row with a pulsing label and a
     * copy icon, then an address line and a hint. While pressed, the card scales to 0.98 over a 90
     * ms tween.
     */
    public static final void OnionAddressCard(Action0 onCopy, Modifier modifier, ViewModel c, int flags) {
        c.startRestartGroup(-1881873395);
        int dirty = flags | (c.changedInstance(onCopy) ? 256 : 128) | 0xc00;
        Modifier currentModifier;
        if (c.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Object rememberedSource = c.rememberedValue();
            EmptyMarker empty = Composer.EMPTY;
            if (rememberedSource == empty) {
                rememberedSource = new ResultCallback();
                c.updateRememberedValue(rememberedSource);
            }
            ResultCallback interactionSource = (ResultCallback) rememberedSource;
            StateValue scale = Transitions.animateFloatAsState(
                    ((Boolean) MessageMapper.collectIsPressed(interactionSource, c).getValue()).booleanValue()
                            ? 0.98F : 1.0F,
                    ComposeRuntimeSupport.tween(90, 6, null), "torPress", c);
            Icons7 fillMaxWidth = ShapeHelper.fillMaxWidth;
            boolean scaleChanged = c.changed(scale);
            Object rememberedLayer = c.rememberedValue();
            // The graphics-layer block is rebuilt only when the scale state object changes, not on
            // every frame of the animation.
            if (scaleChanged || rememberedLayer == empty) {
                rememberedLayer = new ScaleAction2(scale, (byte) 1);
                c.updateRememberedValue(rememberedLayer);
            }
            // The order is layer, fill, 1-wide border, clickable, then 19-wide padding, so the
            // whole padded card area reacts to presses.
            Modifier card = PaddingSupport.padding(ClickSupport.clickableWithSource(EffectSupport.border(
                    ModifierNodeKt.background(EffectSupport.graphicsLayer(fillMaxWidth, (Function4id) rememberedLayer),
                            AppColors.cardBackground, Shapes.rounded(16.0F)), 1.0F, AppColors.cardBorder,
                    Shapes.rounded(16.0F)), interactionSource, null, false, null, onCopy, 28), 19.0F, 19.0F);
            ColumnPolicy columnPolicy = ColumnSupport.columnMeasurePolicy(
                    new SpacedArrangement(10.0F, true, new LambdaOps((byte) 2)), JobKey.startAlignment, c, 6);
            int keyHash = Long.hashCode(c.compoundKeyHash);
            ThemeDefaults locals = c.currentCompositionLocalMap();
            Modifier materialized = ComposeRuntimeSupport.materialize(c, card);
            NodeFactory factory = NodeSetters.constructor;
            c.startReusableNode();
            if (c.inserting) {
                c.createNode(factory);
            } else {
                c.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            UpdaterSupport.update(c, setMeasurePolicy, columnPolicy);
            NodeSetter setLocals = NodeSetters.setLocals;
            UpdaterSupport.update(c, setLocals, locals);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = NodeSetters.setCompositeKeyHash;
            UpdaterSupport.updateCompositeKeyHash(c, keyHashValue, setKeyHash);
            NodeAction onDeactivated = NodeSetters.onDeactivated;
            UpdaterSupport.runAction(c, onDeactivated);
            NodeSetter setModifier = NodeSetters.setModifier;
            UpdaterSupport.update(c, setModifier, materialized);
            JobKey rowArrangement = Alignments.centeredRowArrangement;
            VerticalAlignment centerVertically = JobKey.centerVertically;
            RowPolicy headerPolicy = RowSupport.rowMeasurePolicy(rowArrangement, centerVertically, c, 54);
            int headerKeyHash = Long.hashCode(c.compoundKeyHash);
            ThemeDefaults headerLocals = c.currentCompositionLocalMap();
            Modifier headerMaterialized = ComposeRuntimeSupport.materialize(c, fillMaxWidth);
            c.startReusableNode();
            if (c.inserting) {
                c.createNode(factory);
            } else {
                c.useNode();
            }
            UpdaterSupport.update(c, setMeasurePolicy, headerPolicy);
            UpdaterSupport.update(c, setLocals, headerLocals);
            StringSupport.applyCompositeKeyHash(headerKeyHash, c, setKeyHash, c, onDeactivated);
            UpdaterSupport.update(c, setModifier, headerMaterialized);
            RowPolicy labelPolicy = RowSupport.rowMeasurePolicy(
                    new SpacedArrangement(7.0F, true, new LambdaOps((byte) 2)), centerVertically, c, 54);
            int labelKeyHash = Long.hashCode(c.compoundKeyHash);
            ThemeDefaults labelLocals = c.currentCompositionLocalMap();
            ModifierCompanion defaultModifier = ModifierCompanion.INSTANCE;
            Modifier labelMaterialized = ComposeRuntimeSupport.materialize(c, defaultModifier);
            c.startReusableNode();
            if (c.inserting) {
                c.createNode(factory);
            } else {
                c.useNode();
            }
            UpdaterSupport.update(c, setMeasurePolicy, labelPolicy);
            UpdaterSupport.update(c, setLocals, labelLocals);
            StringSupport.applyCompositeKeyHash(labelKeyHash, c, setKeyHash, c, onDeactivated);
            UpdaterSupport.update(c, setModifier, labelMaterialized);
            // Defaults 9 leaves bit 4 clear, so the pulse uses the 2400 ms period passed here
            // instead of the default.
            PulseDot(null, 2400, 0L, c, 432, 9);
            CompositionLocalKey typographyKey = TypographyLocals.localTypography;
            TextStyle labelStyle = TextStyle.copy(((Typography) c.consume(typographyKey)).codeStyle, 0L, 0L, null,
                    null, AppTextStyles.monoFontFamily, TextUnits.sp(1.24), 0L, null, 16777055);
            long secondaryColor = AppColors.textSecondary;
            TextSupport.text("ONION", null, secondaryColor, 0L, 0L, null, 0L, 0, false, 0, 0, labelStyle, c, 390, 0,
                    131066);
            c.endGroup(true);
            // The copy icon sits in a 28-wide rounded box with a 1.5-wide border, and the icon
            // itself is 12 wide.
            Modifier iconBox = EffectSupport.border(ModifierNodeKt.background(ShapeHelper.size(defaultModifier, 28.0F),
                    AppColors.iconBoxBackground, Shapes.rounded(8.0F)), 1.5F, AppColors.ghostBorder,
                    Shapes.rounded(8.0F));
            BoxPolicy boxPolicy = BoxSupport.boxMeasurePolicy(JobKey.center, false);
            int boxKeyHash = Long.hashCode(c.compoundKeyHash);
            ThemeDefaults boxLocals = c.currentCompositionLocalMap();
            Modifier boxMaterialized = ComposeRuntimeSupport.materialize(c, iconBox);
            c.startReusableNode();
            if (c.inserting) {
                c.createNode(factory);
            } else {
                c.useNode();
            }
            UpdaterSupport.update(c, setMeasurePolicy, boxPolicy);
            UpdaterSupport.update(c, setLocals, boxLocals);
            StringSupport.applyCompositeKeyHash(boxKeyHash, c, setKeyHash, c, onDeactivated);
            UpdaterSupport.update(c, setModifier, boxMaterialized);
            IconSupport.icon(AppIcons.copyIcon, null, ShapeHelper.size(defaultModifier, 12.0F), AppColors.subtleText,
                    c, 3510);
            c.endGroup(true);
            c.endGroup(true);
            TextSupport.text("hiddenservice.example", null, secondaryColor, 0L, 0L, null, 0L, 0, false, 0, 0,
                    AppTextStyles.addressTextStyle, c, 390, 12582912, 131066);
            TextStyle captionStyle = ((Typography) c.consume(typographyKey)).captionStyle;
            TextSupport.text("\u2191 Kopyalamak i\u00e7in t\u0131klay\u0131n", null, AppColors.hintText, 0L, 0L,
                    null, 0L, 0, false, 0, 0, captionStyle, c, 390, 0, 131066);
            c.endGroup(true);
            currentModifier = defaultModifier;
        } else {
            c.skipToGroupEnd();
            currentModifier = modifier;
        }
        Composition yc = c.endRestartGroup();
        if (yc != null) {
            yc.updateBlock = new OnionAction(onCopy, currentModifier, flags, (byte) 0);
        }
    }

    /**
     * For each back-stack entry, installs a disposable effect on the entry's lifecycle with an
     * observer that receives the entry, the given list and the inspection-mode flag. When the
     * lifecycle or the observer changes, the old one is disposed.
     */
    public static final void renderUnreadBadges(List messages, Collection entries, ViewModel c, int flags) {
        c.startRestartGroup(1537894851);
        // The skip needs both list slots to report no change and the composer to be skipping.
        if ((((c.changedInstance(messages) ? 4 : 2) | flags | (c.changedInstance(entries) ? 32 : 16)) & 0x13) == 18
                && c.isSkipping()) {
            c.skipToGroupEnd();
        } else {
            boolean inspectionMode = (Boolean) c.consume(InspectionLocals.inspectionMode);
            for (BackStackEntry entry : (Collection<BackStackEntry>) entries) {
                ActivityLifecycle lifecycle = entry.lifecycle;
                // The observer is rebuilt when inspection mode, the list instance or the entry
                // instance changes, so it never holds a stale list or entry.
                boolean changed = c.changedBoolean(inspectionMode) | c.changedInstance(messages)
                        | c.changedInstance(entry);
                Object rememberedObserver = c.rememberedValue();
                if (changed || rememberedObserver == Composer.EMPTY) {
                    rememberedObserver = new LifecycleVisibilityObserver(entry, messages, inspectionMode);
                    c.updateRememberedValue(rememberedObserver);
                }
                EffectSupport.disposableEffect(lifecycle, (Function4id) rememberedObserver, c);
            }
        }
        Composition yc = c.endRestartGroup();
        if (yc != null) {
            yc.updateBlock = new BadgesAction((byte) 2, flags, messages, entries);
        }
    }

    /**
     * Draws a 6-wide round dot whose graphics layer is driven by an infinite linear 0-to-1 phase
     * with a glow shadow. Bit 4 of defaults sets a 2000 ms period, and the color is always the
     * foreground color when the body runs.
     */
    public static final void PulseDot(Modifier modifier, int durationMillis, long color, ViewModel c, int flags,
                                      int defaults) {
        c.startRestartGroup(-405262516);
        int dirty = flags | 6;
        int durationDefault = defaults & 4;
        if (durationDefault != 0) {
            dirty = flags | 0x186;
        } else if ((flags & 0x180) == 0) {
            dirty |= c.changedInt(durationMillis) ? 256 : 128;
        }
        int dirtyAll = dirty | 0xc00;
        Modifier currentModifier;
        if (c.shouldExecute(dirtyAll & 1, (dirtyAll & 0x493) != 1170)) {
            if (durationDefault != 0) {
                durationMillis = 2000;
            }
            color = AppColors.foreground;
            boolean animationsEnabled = SaveableSupport.animationsEnabled(c);
            // The phase repeats endlessly, one linear tween per period. When animations are
            // disabled, the phase used is pinned at 0 while the transition keeps running.
            InfiniteFloatAnimation phase = ComposeSupport.animateInfiniteFloat(
                    ComposeSupport.rememberInfiniteTransition("pulseDot", c, 0), 0.0F, 1.0F,
                    ComposeRuntimeSupport.infiniteRepeatable(
                            ComposeRuntimeSupport.tween(durationMillis, 2, Easings.linear), 4),
                    "pulseDotPhase", c, 29112, 0);
            float phaseValue;
            if (animationsEnabled) {
                phaseValue = ((Number) phase.state.getValue()).floatValue();
            } else {
                phaseValue = 0.0F;
            }
            ModifierCompanion defaultModifier = ModifierCompanion.INSTANCE;
            Modifier dot = ShapeHelper.size(defaultModifier, 6.0F);
            // The layer block is keyed on the phase value, so it is rebuilt each frame the phase
            // changes.
            boolean phaseChanged = c.changedFloat(phaseValue);
            Object rememberedLayer = c.rememberedValue();
            if (phaseChanged || rememberedLayer == Composer.EMPTY) {
                rememberedLayer = new ScaleLayerBlock(phaseValue, (byte) 5);
                c.updateRememberedValue(rememberedLayer);
            }
            Modifier animated = EffectSupport.graphicsLayer(dot, (Function4id) rememberedLayer);
            PercentCorner shadowCorner = new PercentCorner(50.0F);
            // Corners of 50 percent make the shadow, the clip and therefore the dot round; the
            // shadow elevation is 8 and its two colors are the dot color.
            Modifier shadowed = ShadowSupport.shadow(animated, 8.0F,
                    new RoundedShape(shadowCorner, shadowCorner, shadowCorner, shadowCorner), false, color, color);
            PercentCorner clipCorner = new PercentCorner(50.0F);
            BoxSupport.box(ModifierNodeKt.background(ModifierExtras.clip(shadowed,
                    new RoundedShape(clipCorner, clipCorner, clipCorner, clipCorner)), color,
                    ComposeSupport.rectangleShape), c, 0);
            currentModifier = defaultModifier;
        } else {
            c.skipToGroupEnd();
            currentModifier = modifier;
        }
        Composition yc = c.endRestartGroup();
        if (yc != null) {
            yc.updateBlock = new PulseAction(currentModifier, durationMillis, color, flags, defaults);
        }
    }

    /**
     * Equality that accepts null on either side: two nulls are equal, and a null compared with a
     * non-null value is not. A non-null first value decides through its own equals.
     */
    public static boolean equalsNullSafe(Object first, Object second) {
        if (first == null) {
            return second == null;
        } else {
            return first.equals(second);
        }
    }

    /**
     * Binary search over the first size elements of an ascending array. It returns the index of
     * key when found, or the bitwise complement of the insertion point when not. Example: [1, 3,
     * 5] and key 4 narrows to low 2 and returns ~2, which is -3; a caller gets the insertion point
     * 2 back with ~result.
     */
    public static final int binarySearchInts(int size, int key, int[] array) {
        int high = size - 1;
        int low = 0;
        while (low <= high) {
            // Addition binds tighter than >>>, so this is (low + high) >>> 1. The unsigned shift
            // keeps mid non-negative even if the sum overflows int.
            int mid = low + high >>> 1;
            int midVal = array[mid];
            if (midVal < key) {
                low = mid + 1;
                continue;
            }
            // Reaching this test means midVal is not less than key, so midVal <= key can only be
            // equality.
            if (midVal <= key) {
                return mid;
            }
            high = mid - 1;
        }
        // ~low is always negative and marks a miss. For duplicate keys, whichever matching index
        // the search reaches first is returned.
        return ~low;
    }

    /**
     * The long version of binarySearchInts, with the same miss encoding: a miss returns the
     * complement of the insertion point, so a result of 0 or more is always a hit.
     */
    public static final int binarySearchLongs(long[] array, int size, long key) {
        int high = size - 1;
        int low = 0;
        while (low <= high) {
            int mid = low + high >>> 1;
            long midVal = array[mid];
            if (midVal < key) {
                low = mid + 1;
                continue;
            }
            if (midVal <= key) {
                return mid;
            }
            high = mid - 1;
        }
        return ~low;
    }

    /**
     * Creates the holder only the first time and turns on reference counting under the holder's
     * own lock, so each acquire needs a matching release. This method takes no lock of its own;
     * startWakefulService calls it while holding lock.
     */
    public static void initWakeLockHolder(Context context) {
        if (wakeLockHolder == null) {
            WakeLockHolder holder = new WakeLockHolder(context);
            wakeLockHolder = holder;
            synchronized (holder.lock) {
                holder.referenceCounted = true;
                return;
            }
        }
    }

    /**
     * Returns -1, 0 or 1 by direct comparison, so it cannot overflow the way subtraction could for
     * values near the int limits.
     */
    public static int compareInts(int a, int b) {
        return a < b ? -1 : (a == b ? 0 : 1);
    }

    /**
     * Long version of compareInts with the same -1, 0 or 1 results.
     */
    public static int compareLongs(long a, long b) {
        return a < b ? -1 : (a == b ? 0 : 1);
    }

    /**
     * Releases the wake lock for an intent started through startWakefulService and clears its
     * extra. A second call with the same intent finds the extra false and releases nothing.
     */
    public static void completeWakefulIntent(Intent intent) {
        synchronized (lock) {
            if (wakeLockHolder != null
                    && intent.getBooleanExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", false)) {
                intent.putExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", false);
                wakeLockHolder.release();
            }
        }
    }

    /**
     * Plain field writes that link a waiter to the next one and record the waiting thread on it.
     */
    public void putNext(Waiter waiter, Waiter next) {
        waiter.next = next;
    }

    public void putThread(Waiter waiter, Thread thread) {
        waiter.thread = thread;
    }

    /**
     * Swaps in the tombstone listener only if the current listeners field is the expected
     * instance. The identity test and the write happen under the future's monitor, so two racing
     * callers cannot both succeed.
     */
    public boolean casListenersToTombstone(FutureBase future, Listener expect) {
        Listener tombstone = Listener.TOMBSTONE;
        synchronized (future) {
            if (future.listeners != expect) {
                return false;
            }
            future.listeners = tombstone;
        }
        return true;
    }

    /**
     * Compare-and-set on the future's value by reference identity, not equals. It returns false
     * and writes nothing when the current value is a different instance.
     */
    public boolean casValue(FutureBase future, Object expect, Object update) {
        synchronized (future) {
            if (future.value != expect) {
                return false;
            }
            future.value = update;
        }
        return true;
    }

    /**
     * Same lock-based compare-and-set for the head of the waiter list. Identity comparison means
     * an equal but distinct waiter still fails.
     */
    public boolean casWaiters(FutureBase future, Waiter expect, Waiter update) {
        synchronized (future) {
            if (future.waiters != expect) {
                return false;
            }
            future.waiters = update;
        }
        return true;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the given throwable, checked or not, is thrown
        // unchanged without being wrapped or declared. The RuntimeException return type lets
        // callers write throw rethrow(x) so the compiler knows that branch ends.
        throw (T) thrown;
    }
}
